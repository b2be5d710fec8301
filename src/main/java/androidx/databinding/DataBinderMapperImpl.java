package androidx.databinding;

/**
 * The app's generated glue: hands the app's own mapper to the data binding runtime.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.gardavio.pro.DataBinderMapperImpl());
  }
}
