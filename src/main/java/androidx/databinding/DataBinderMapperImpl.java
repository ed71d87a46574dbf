/*
 * Registers the app package's data binding mapper, so DataBindingUtil resolves that package's
 * layouts through this merged mapper.
 */
package androidx.databinding;

/** Normally generated into the app by the data binding compiler; DataBindingUtil instantiates it by this name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() { addMapper(new com.evnefen.DataBinderMapperImpl()); }
}
