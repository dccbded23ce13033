/*
 * Stand-in for the camera cloud service: the app-settings calls of a signed-in app (language,
 * do-not-disturb and its schedule, notification alert types) in its AuthenticatedServiceAPI,
 * AppServiceFamily and AppServiceEnterprise. Each answer is made from what the app sent and kept
 * on the account.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import standin.server.CloudState.Account;
import standin.server.CloudState.Schedule;

final class UserSettingEndpoints {

    /** The alert keys of AppNotificationDTO; each is on until the app turns it off. */
    private static final String[] ALERTS = {"DetectionAlert", "PrivacyReviewAlert", "AccessPermissionAlert",
            "TransactionServiceAlert", "NewAdsAlertAlert", "otherAlert", "MotionDetect", "HumanDetect",
            "FamiliarDetect", "StrangerDetect"};

    private final StandInServer server;

    UserSettingEndpoints(StandInServer server) {
        this.server = server;
    }

    void register() {
        server.routeSignedIn("user/language/update/", call -> {
            if (call.field("language").isEmpty()) {
                call.fail(1400, "The language is missing");
                return;
            }
            call.account.language = call.field("language");
            call.ok();
        });
        server.routeSignedIn("device/notification/disturb/update/", call -> {
            call.account.doNotDisturb = Boolean.parseBoolean(call.field("is_enable"));
            call.ok(alerts(call.account));
        });
        server.routeSignedIn("device/notification/disturb-schedule/update/", this::updateSchedule);
        server.routeSignedIn("device/notification/alert/status/", call -> call.ok(alerts(call.account)));
        server.routeSignedIn("device/notification/alert/update/", call -> {
            String key = call.field("key");
            if (!List.of(ALERTS).contains(key)) {
                call.fail(1400, "Unknown notification type " + key);
                return;
            }
            call.account.alerts.put(key, Boolean.parseBoolean(call.field("value")));
            call.ok(alerts(call.account));
        });
    }

    /** DisturbScheduleBody: only the fields named in update_field change (all when it is absent). */
    private void updateSchedule(Call call) {
        Schedule schedule = call.account.disturbSchedule;
        List<String> fields = call.fields("update_field");
        boolean all = fields.isEmpty();
        if (all || fields.contains("start_time")) schedule.startTime = call.field("start_time");
        if (all || fields.contains("end_time")) schedule.endTime = call.field("end_time");
        if (all || fields.contains("repeat_day")) {
            List<Integer> days = new ArrayList<>();
            for (String day : call.fields("repeat_day")) days.add(Integer.parseInt(day));
            schedule.repeatDay = days;
        }
        if (all || fields.contains("is_enable")) schedule.isEnable = Boolean.parseBoolean(call.field("is_enable"));
        if (schedule.isEnable && (schedule.startTime.isEmpty() || schedule.endTime.isEmpty())) {
            call.fail(1400, "The schedule has no time range");
            return;
        }
        if (schedule.scheduleId.isEmpty()) schedule.scheduleId = call.account.id + "-disturb";
        JsonObject info = new JsonObject();
        info.addProperty("disable_key", "");
        info.addProperty("is_enable", call.account.doNotDisturb);
        info.add("schedule", schedule(call.account));
        call.ok(info);
    }

    /** DoNotDisturbScheduleDto of the account; the range runs into the next day when it ends before it starts. */
    static JsonObject schedule(Account account) {
        Schedule schedule = account.disturbSchedule;
        JsonObject dto = new JsonObject();
        dto.addProperty("schedule_id", schedule.scheduleId);
        dto.addProperty("start_time", schedule.startTime);
        dto.addProperty("end_time", schedule.endTime);
        JsonArray days = new JsonArray();
        for (int day : schedule.repeatDay) days.add(day);
        dto.add("repeat_day", days);
        dto.addProperty("is_next_day", !schedule.endTime.isEmpty() && schedule.endTime.compareTo(schedule.startTime) < 0);
        dto.addProperty("is_enable", schedule.isEnable);
        return dto;
    }

    private static JsonObject alerts(Account account) {
        JsonObject dto = new JsonObject();
        for (String key : ALERTS) dto.addProperty(key, account.alerts.getOrDefault(key, true));
        return dto;
    }
}
