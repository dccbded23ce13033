package components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatInfo;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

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
        return TransportRegistrar.a(container);
      case 1:
        return DefaultHeartBeatInfo.e(container);
      case 2:
        return FirebaseInstallationsRegistrar.a(container);
      default:
        // Every index above 2, and any negative one, falls through to here.
        return DefaultUserAgentPublisher.a(container);
    }
  }
}
