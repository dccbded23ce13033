package vn.belvelin.camera.presentation.core.clone;

/**
 * Base of the list items that adapters copy before filtering or diffing; clone makes a shallow
 * copy of the item.
 */
public class ObjClone implements Cloneable {

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Not reached: this class implements Cloneable.
            throw new IllegalStateException(e);
        }
    }
}
