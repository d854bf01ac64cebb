package androidx.databinding;

/**
 * Stands in for the class the data binding compiler generates into every app:
 * DataBindingUtil instantiates it by name (new androidx.databinding.DataBinderMapperImpl()).
 * It merges the app's mapper, which lists the library mappers in collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.selvelin.bubajobsandroid.DataBinderMapperImpl());
  }
}
