/*
 * Stand-in for the camera cloud service: the user-access-control calls of a signed-in app
 * (AppServiceFamily.getUserAccessList). The list is keyed by the company's service licence, sent in
 * the "license" header; the stand-in holds no licence, so every licence it is given is refused as
 * expired (1440), as its other licence checks are.
 */
package standin.server;

final class AccessControlEndpoints {

    private final StandInServer server;

    AccessControlEndpoints(StandInServer server) {
        this.server = server;
    }

    void register() {
        server.routeSignedIn("user/access-list/", call -> call.fail(1440, "Licence expired",
                call.header("license").isEmpty() ? "This company has no service licence"
                        : "The service licence " + call.header("license") + " has expired"));
    }
}
