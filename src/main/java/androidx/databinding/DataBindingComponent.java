package androidx.databinding;

/**
 * The build's binding component, the interface that Android's data binding compiler generates: it
 * would hand out the instances of the layouts' instance binding adapters, and this build's layouts
 * use none.
 */
public interface DataBindingComponent {
}
