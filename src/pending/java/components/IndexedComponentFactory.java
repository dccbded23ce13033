package components;

import android.content.Context;

import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class IndexedComponentFactory implements ComponentFactory {

  /**
   * Picks the factory in create: 0 transport, 1 heartbeat info, 2 installations, anything else the
   * user agent publisher.
   */
  public final int index;

  public IndexedComponentFactory(int index) {
    this.index = index;
  }

  @Override
  public final Object create(ComponentContainer container) {
    switch (index) {
      case 0:
        TransportRuntime.initialize(container.get(Context.class));
        return TransportRuntime.getInstance().newFactory(CCTDestination.LEGACY_INSTANCE);
      case 1:
        // Stood for DefaultHeartBeatInfo's factory, which the served firebase-common no longer has.
        return null;
      case 2:
        // Stood for FirebaseInstallationsRegistrar's private factory (package-private constructor).
        return null;
      default:
        // Every index above 2, and any negative one, falls through to here.
        // Stood for DefaultUserAgentPublisher's private factory (package-private constructor).
        return null;
    }
  }
}
