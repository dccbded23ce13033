/*
 * Stand-in for the camera cloud service: the user-access-control calls of a signed-in app
 * (AppServiceFamily.getUserAccessList). The list is keyed by the company's service licence, sent in
 * the "license" header; the stand-in holds no licence, so every licence it is given is refused as
 * expired (1440), as its other licence checks are. A company's licence
 * (AppServiceEnterprise.getCompanyLicense) is answered for the account's own companies, with no key;
 * a company the account no longer has is answered 1445, as a company switch is.
 */
package standin.server;

import com.google.gson.JsonObject;

import standin.server.CloudState.Company;

final class AccessControlEndpoints {

    private final StandInServer server;

    AccessControlEndpoints(StandInServer server) {
        this.server = server;
    }

    void register() {
        server.routeSignedIn("user/access-list/", call -> call.fail(1440, "Licence expired",
                call.header("license").isEmpty() ? "This company has no service licence"
                        : "The service licence " + call.header("license") + " has expired"));
        server.routeSignedIn("company/get-license/", call -> {
            Company company = server.state.company(call.account, call.field("company_id"));
            if (company == null) {
                call.fail(1445, "Lost permission", "You no longer have access to this company");
                return;
            }
            JsonObject licence = new JsonObject();
            licence.addProperty("license", "");
            licence.addProperty("permission", company.permission);
            call.ok(licence);
        });
    }
}
