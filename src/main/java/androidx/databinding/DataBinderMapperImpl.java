package androidx.databinding;

/**
 * What the data binding compiler generates for the app, loaded by DataBindingUtil under this name:
 * merges the per-module mappers of the tree that are in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.elrefen.palette.DataBinderMapperImpl());
    addMapper(new com.elrefen.toolkit.DataBinderMapperImpl());
    addMapper(new com.elrefen.accountwidget.DataBinderMapperImpl());
    addMapper(new com.elrefen.explore.DataBinderMapperImpl());
    addMapper(new com.elrefen.messenger.DataBinderMapperImpl());
  }
}
