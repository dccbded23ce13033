/*
 * Holds contact details for a place administrator, always labelled with the same string resource.
 * One constructor fills in role, name and phone. The other fills in only the email, which leaves
 * name and phone null and role 0.
 */
package vn.belvelin.camera.data.model.local.v3;

import ftel.cmr.camera.R;

public class PlaceAdminInformation {

    public final int adminLabelResId;

    public String adminName;
    public String adminPhone;
    public int adminRole;
    public String adminEmail;

    public PlaceAdminInformation(int adminRole, String adminName,String adminPhone) {
        adminLabelResId = R.string.txt_admin;
        this.adminName = adminName;
        this.adminPhone = adminPhone;
        this.adminRole = adminRole;
    }

    public PlaceAdminInformation(String adminEmail) {
        adminLabelResId = R.string.txt_admin;
        this.adminEmail = adminEmail;
    }
}
