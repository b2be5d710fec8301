/*
 * Turns a layout resource id plus the root view of an inflated layout into the matching generated
 * binding object, and maps root-view tag strings back to layout resource ids. getDataBinder first
 * translates the resource id into a private code from 1 to 20 through INTERNAL_LAYOUT_ID_LOOKUP,
 * then checks that the view's tag equals the one string expected for that layout before building
 * the binding. getLayoutId runs the reverse direction through InnerLayoutIdLookup, whose keys are
 * the same tag strings the switch compares against. convertBrIdToString names variable ids through
 * InnerBrLookup, and collectDependencies hands back one further mapper. All three tables are
 * filled in static initializers, and nothing shown writes to them afterwards.
 */
package com.gardavio.pro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardavio.pro.databinding.ActivityBlockingBindingImpl;
import com.gardavio.pro.databinding.ActivityBlockingRepetitionBindingImpl;
import com.gardavio.pro.databinding.ActivityBookingBindingImpl;
import com.gardavio.pro.databinding.ActivityCalendarBindingImpl;
import com.gardavio.pro.databinding.ActivityEditBookingBindingImpl;
import com.gardavio.pro.databinding.ActivityLoginBindingImpl;
import com.gardavio.pro.databinding.ActivityPendingBookingsBindingImpl;
import com.gardavio.pro.databinding.ActivityUploadPhotoBindingImpl;
import com.gardavio.pro.databinding.DialogFragmentAddBindingImpl;
import com.gardavio.pro.databinding.DialogFragmentChangeBindingImpl;
import com.gardavio.pro.databinding.DialogFragmentUploadPhotoBindingImpl;
import com.gardavio.pro.databinding.FragmentSideMenuBindingImpl;
import com.gardavio.pro.databinding.ViewActionBarBindingImpl;
import com.gardavio.pro.databinding.ViewCalendarBindingImpl;
import com.gardavio.pro.databinding.ViewCalendarBlockingBindingImpl;
import com.gardavio.pro.databinding.ViewCalendarEmployeeBindingImpl;
import com.gardavio.pro.databinding.ViewCalendarTimeBindingImpl;
import com.gardavio.pro.databinding.ViewDateBindingImpl;
import com.gardavio.pro.databinding.ViewNavigationAttentionBindingImpl;
import com.gardavio.pro.databinding.ViewPendingBookingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private codes run from 1 to 20 with no gaps, and each one has its own switch case in
   * getDataBinder. Zero is never used as a code, because SparseIntArray.get returns 0 for a
   * missing key, so 0 has to mean "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYBLOCKING = 1;

  private static final int LAYOUT_ACTIVITYBLOCKINGREPETITION = 2;

  private static final int LAYOUT_ACTIVITYBOOKING = 3;

  private static final int LAYOUT_ACTIVITYCALENDAR = 4;

  private static final int LAYOUT_ACTIVITYEDITBOOKING = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYPENDINGBOOKINGS = 7;

  private static final int LAYOUT_ACTIVITYUPLOADPHOTO = 8;

  private static final int LAYOUT_DIALOGFRAGMENTADD = 9;

  private static final int LAYOUT_DIALOGFRAGMENTCHANGE = 10;

  private static final int LAYOUT_DIALOGFRAGMENTUPLOADPHOTO = 11;

  private static final int LAYOUT_FRAGMENTSIDEMENU = 12;

  private static final int LAYOUT_VIEWACTIONBAR = 13;

  private static final int LAYOUT_VIEWCALENDAR = 14;

  private static final int LAYOUT_VIEWCALENDARBLOCKING = 15;

  private static final int LAYOUT_VIEWCALENDAREMPLOYEE = 16;

  private static final int LAYOUT_VIEWCALENDARTIME = 17;

  private static final int LAYOUT_VIEWDATE = 18;

  private static final int LAYOUT_VIEWNAVIGATIONATTENTION = 19;

  private static final int LAYOUT_VIEWPENDINGBOOKING = 20;

  /**
   * Maps each R.layout id to its private code. The initial capacity of 20 matches the twenty
   * entries added below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Adding a layout means adding a constant above, a put here, a case in getDataBinder and a tag
    // entry in InnerLayoutIdLookup. If any one of these is missing, lookups in one direction fail
    // or return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blocking, LAYOUT_ACTIVITYBLOCKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blocking_repetition, LAYOUT_ACTIVITYBLOCKINGREPETITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking, LAYOUT_ACTIVITYBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar, LAYOUT_ACTIVITYCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_booking, LAYOUT_ACTIVITYEDITBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pending_bookings, LAYOUT_ACTIVITYPENDINGBOOKINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_photo, LAYOUT_ACTIVITYUPLOADPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_add, LAYOUT_DIALOGFRAGMENTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_change, LAYOUT_DIALOGFRAGMENTCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_upload_photo, LAYOUT_DIALOGFRAGMENTUPLOADPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_side_menu, LAYOUT_FRAGMENTSIDEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_action_bar, LAYOUT_VIEWACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calendar, LAYOUT_VIEWCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calendar_blocking, LAYOUT_VIEWCALENDARBLOCKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calendar_employee, LAYOUT_VIEWCALENDAREMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calendar_time, LAYOUT_VIEWCALENDARTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_date, LAYOUT_VIEWDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_navigation_attention, LAYOUT_VIEWNAVIGATIONATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pending_booking, LAYOUT_VIEWPENDINGBOOKING);
  }

  /**
   * Resolves the private code, requires a tag on the view, and builds the binding only when the
   * tag is the exact string for that layout. For example, R.layout.view_date gives code 18, which
   * needs the tag "layout/view_date_0" and yields a ViewDateBindingImpl. A wrong tag throws
   * IllegalArgumentException, and a missing tag throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table comes back as 0 and skips straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is fetched and null-checked once before the switch, since every case compares
      // against it.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every code put into the table has a case, and each case either returns or throws, so
      // control never leaves this switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBLOCKING: {
          // equals is called on the literal, so a tag of any type can be compared without a cast.
          // A non-String tag, or a String with any other text, falls through to the throw.
          if ("layout/activity_blocking_0".equals(tag)) {
            return new ActivityBlockingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blocking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLOCKINGREPETITION: {
          if ("layout/activity_blocking_repetition_0".equals(tag)) {
            return new ActivityBlockingRepetitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blocking_repetition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKING: {
          if ("layout/activity_booking_0".equals(tag)) {
            return new ActivityBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALENDAR: {
          if ("layout/activity_calendar_0".equals(tag)) {
            return new ActivityCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITBOOKING: {
          if ("layout/activity_edit_booking_0".equals(tag)) {
            return new ActivityEditBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPENDINGBOOKINGS: {
          if ("layout/activity_pending_bookings_0".equals(tag)) {
            return new ActivityPendingBookingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pending_bookings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADPHOTO: {
          if ("layout/activity_upload_photo_0".equals(tag)) {
            return new ActivityUploadPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTADD: {
          if ("layout/dialog_fragment_add_0".equals(tag)) {
            return new DialogFragmentAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_add is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTCHANGE: {
          if ("layout/dialog_fragment_change_0".equals(tag)) {
            return new DialogFragmentChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_change is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTUPLOADPHOTO: {
          if ("layout/dialog_fragment_upload_photo_0".equals(tag)) {
            return new DialogFragmentUploadPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_upload_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIDEMENU: {
          if ("layout/fragment_side_menu_0".equals(tag)) {
            return new FragmentSideMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_side_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACTIONBAR: {
          if ("layout/view_action_bar_0".equals(tag)) {
            return new ViewActionBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_action_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCALENDAR: {
          if ("layout/view_calendar_0".equals(tag)) {
            return new ViewCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCALENDARBLOCKING: {
          if ("layout/view_calendar_blocking_0".equals(tag)) {
            return new ViewCalendarBlockingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_calendar_blocking is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCALENDAREMPLOYEE: {
          if ("layout/view_calendar_employee_0".equals(tag)) {
            return new ViewCalendarEmployeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_calendar_employee is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCALENDARTIME: {
          if ("layout/view_calendar_time_0".equals(tag)) {
            return new ViewCalendarTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_calendar_time is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDATE: {
          if ("layout/view_date_0".equals(tag)) {
            return new ViewDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_date is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNAVIGATIONATTENTION: {
          if ("layout/view_navigation_attention_0".equals(tag)) {
            return new ViewNavigationAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_navigation_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPENDINGBOOKING: {
          if ("layout/view_pending_booking_0".equals(tag)) {
            return new ViewPendingBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pending_booking is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * A null or empty array gives null. For a known layout only the first view's tag is checked, and
   * a null tag throws. No binding is built for any layout, so this overload returns null whenever
   * it does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the R.layout id whose tag string matches exactly. For example,
   * "layout/activity_login_0" gives R.layout.activity_login, while a null tag or any unknown
   * string gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer is unboxed only after the null check, which avoids a NullPointerException
    // for unknown tags.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for a missing key, so only id 0 resolves (to "_all", the same
   * name as the BR constant). Every other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list and a new mapper instance on every call. Callers get no shared
   * list, and changing the result has no effect here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding the table in a nested static class means it is filled when this class is first used,
   * not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag string to R.layout id, the inverse of the tag checks in getDataBinder. The keys must stay
   * character-for-character equal to those literals, or getLayoutId and getDataBinder stop
   * agreeing for that layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Each key has the form "layout/" plus the layout name plus "_0", the same form as every tag
      // compared in the switch above.
      sKeys.put("layout/activity_blocking_0", R.layout.activity_blocking);
      sKeys.put("layout/activity_blocking_repetition_0", R.layout.activity_blocking_repetition);
      sKeys.put("layout/activity_booking_0", R.layout.activity_booking);
      sKeys.put("layout/activity_calendar_0", R.layout.activity_calendar);
      sKeys.put("layout/activity_edit_booking_0", R.layout.activity_edit_booking);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_pending_bookings_0", R.layout.activity_pending_bookings);
      sKeys.put("layout/activity_upload_photo_0", R.layout.activity_upload_photo);
      sKeys.put("layout/dialog_fragment_add_0", R.layout.dialog_fragment_add);
      sKeys.put("layout/dialog_fragment_change_0", R.layout.dialog_fragment_change);
      sKeys.put("layout/dialog_fragment_upload_photo_0", R.layout.dialog_fragment_upload_photo);
      sKeys.put("layout/fragment_side_menu_0", R.layout.fragment_side_menu);
      sKeys.put("layout/view_action_bar_0", R.layout.view_action_bar);
      sKeys.put("layout/view_calendar_0", R.layout.view_calendar);
      sKeys.put("layout/view_calendar_blocking_0", R.layout.view_calendar_blocking);
      sKeys.put("layout/view_calendar_employee_0", R.layout.view_calendar_employee);
      sKeys.put("layout/view_calendar_time_0", R.layout.view_calendar_time);
      sKeys.put("layout/view_date_0", R.layout.view_date);
      sKeys.put("layout/view_navigation_attention_0", R.layout.view_navigation_attention);
      sKeys.put("layout/view_pending_booking_0", R.layout.view_pending_booking);
    }
  }
}
