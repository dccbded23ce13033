package androidx.databinding;

/** The app-wide mapper that DataBindingUtil loads by name; it joins the mapper of this app. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new vn.belvelin.camera.DataBinderMapperImpl());
    }
}
