/*
 * A ButterKnife Unbinder whose unbind has no effect.
 */
package binding;

import butterknife.Unbinder;

public final class EmptyUnbinder implements Unbinder {

    @Override
    public final void unbind() {
    }
}
