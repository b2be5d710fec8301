/*
 * Robolectric test that starts LoginActivity on a 411 by 891 dp xxhdpi screen, prints the visible
 * view tree of every open window and writes a PNG of the screen. If the login screen holds a
 * Spinner, it clicks it and writes a second PNG with the dropdown open. roots feeds both print and
 * save, so windows such as the dropdown are included, and native graphics mode makes drawing
 * produce real pixels.
 */
package com.gardavio.pro;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import com.gardavio.pro.ui.LoginActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app: opens LoginActivity at a phone's size, prints its texts, saves screenshots. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppStarter {

    @Test
    public void start() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Runs posted main-thread tasks so the views are laid out and filled before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        for (View root : roots()) print(root, "");
        View decor = activity.getWindow().getDecorView();
        save(decor, "target/screen-login.png");
        Spinner spinner = find(decor, Spinner.class);
        if (spinner != null) {
            spinner.performClick();
            // Idling lets the popup the click posts appear before save draws the windows.
            shadowOf(Looper.getMainLooper()).idle();
            save(decor, "target/screen-login-countries.png");
        }
    }

    /**
     * Asks WindowManagerGlobal for every registered root view in its order, dialogs and popups
     * included.
     */
    private static View[] roots() {
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        String[] names = wm.getViewRootNames();
        View[] views = new View[names.length];
        for (int i = 0; i < names.length; i++) views[i] = wm.getRootView(names[i]);
        return views;
    }

    private static void print(View v, String indent) {
        // An invisible or gone view is skipped along with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        // A Spinner prints its selection and all its adapter items joined by " | ", and its
        // children are not visited.
        if (v instanceof Spinner) {
            Spinner s = (Spinner) v;
            StringBuilder items = new StringBuilder();
            for (int i = 0; s.getAdapter() != null && i < s.getAdapter().getCount(); i++) {
                items.append(i == 0 ? "" : " | ").append(s.getAdapter().getItem(i));
            }
            System.out.println(indent + "Spinner " + idName(v) + " selected: " + s.getSelectedItem() + "  items: " + items);
            return;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // An empty text falls back to the hint, which prints as hint "null" when there is
            // none.
            String text = t.getText().length() > 0 ? "\"" + t.getText() + "\"" : "hint \"" + t.getHint() + "\"";
            String check = v instanceof CheckBox ? (((CheckBox) v).isChecked() ? " [x]" : " [ ]") : "";
            System.out.println(indent + v.getClass().getSimpleName() + " " + idName(v) + check + ": " + text);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Each level of depth adds one space of indent.
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent + " ");
        }
    }

    private static String idName(View v) {
        // A view without an id makes the lookup throw, and it then prints an empty name.
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /**
     * Searches depth first, a parent before its children, and returns the first match or null.
     */
    private static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Draws every window, in order, at its place on screen (so a dropdown or dialog shows). */
    private static void save(View decor, String path) throws Exception {
        // The bitmap has the decor's size, so any part of another window beyond it is cut off.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : roots()) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            // save and restore undo each translation, so every window is placed from the origin.
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        File file = new File(path);
        // The target directory must already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
