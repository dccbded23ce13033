/*
 * Runs one device command, chosen by the action code, when invoked as an RxJava Action. Code 0
 * stores the given password locally and logs in. Code 1 first decrypts a stored user token and
 * uses it to decrypt the device password, then makes the same two calls. Any other code asks the
 * device for recorded files between two timestamps. The three String fields mean something
 * different for each code, so the caller must fill them to match the code it passes, and every SDK
 * call takes the controller's player id as its first argument.
 */
package vn.belvelin.camera.lib.widget.player;

import com.basic.G;
import com.lib.FunSDK;

import io.reactivex.functions.Action;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

import vn.belvelin.camera.lib.sdk.struct.H264_DVR_FINDINFO;
import vn.belvelin.camera.lib.sdk.struct.H264_DVR_TIME;
import vn.belvelin.camera.presentation.cryptor.FssJnCryptor;
import vn.belvelin.camera.utils.SharedPref;

public final class PlayerActionTask implements Action {
    /**
     * Selects the branch in run(): 0, 1, or any other value for the file search. It comes from the
     * constructor's last argument, not from nFlag.
     */
    public final int action;

    public final String deviceName;
    public final String password;
    public final String userName;
    /**
     * Passed through unchanged as the last argument of every SDK call in run().
     */
    public final int nFlag;

    public final PlayerMediaController controller;

    public PlayerActionTask(
            PlayerMediaController controller, String deviceName, String userName, String password, int nFlag, int type) {
        this.action = type;
        this.controller = controller;
        this.deviceName = deviceName;
        this.userName = userName;
        this.password = password;
        this.nFlag = nFlag;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                // Stores the credentials for the device before logging in with them; the login
                // branch for code 1 keeps the same order.
                FunSDK.DevSetLocalPwd(deviceName, userName, password);
                FunSDK.DevLogin(controller.getPlayerId(), deviceName, userName, password, nFlag);
                break;

            case 1: {
                // deviceName carries the encrypted password, userName the device and password the user
                String token = SharedPref.getInstance().getString("token user", "").trim();
                // The iteration count used by the cryptor is read under the preference object's
                // lock and falls back to 100 when nothing was saved.
                SharedPref pref = SharedPref.getInstance();
                int iteration;
                synchronized (pref) {
                    iteration = pref.preferences.getInt("iteration", 100);
                }
                String decryptedToken = FssJnCryptor.decrypt(iteration, token, "YOUR_TOKEN_SECRET");
                // The decrypted token replaces the stored one when decryption produced text, or
                // when the stored token was empty anyway. If decryption returns empty for a
                // non-empty token, the raw stored token is kept and used as the key below.
                if (!StringUtils.isEmpty(decryptedToken) || !StringUtils.isNotEmpty(token)) {
                    token = decryptedToken;
                }
                // With no token at all the login is skipped and the task does nothing.
                if (StringUtils.isNotEmpty(token)) {
                    // deviceName holds the encrypted device password here; the token is its key,
                    // with the same iteration count.
                    String devicePassword = FssJnCryptor.decrypt(iteration, deviceName, token);
                    FunSDK.DevSetLocalPwd(userName, password, devicePassword);
                    FunSDK.DevLogin(controller.getPlayerId(), userName, password, devicePassword, nFlag);
                }
                break;
            }

            default: {
                // deviceName and userName carry the start and end time, password the device
                Calendar startCalendar = Calendar.getInstance();
                Calendar endCalendar = Calendar.getInstance();
                // Both bounds must match this pattern exactly; parsing uses the device's default
                // locale.
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                Date endDate = null;
                Date startDate;
                try {
                    startDate = format.parse(deviceName);
                } catch (ParseException e) {
                    e.printStackTrace();
                    startDate = null;
                }
                try {
                    endDate = format.parse(userName);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // If either bound fails to parse, its stack trace is printed and no search is
                // sent.
                if (startDate != null && endDate != null) {
                    startCalendar.setTime(startDate);
                    endCalendar.setTime(endDate);
                    // Calendar months count from 0, hence the +1, and seconds are always sent as
                    // 0. A bound of 14:30:45 in January becomes month 1, hour 14, minute 30,
                    // second 0, so the end bound falls at the start of its last minute.
                    int[] start = {startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH) + 1,
                            startCalendar.get(Calendar.DAY_OF_MONTH), startCalendar.get(Calendar.HOUR_OF_DAY),
                            startCalendar.get(Calendar.MINUTE), 0};
                    int[] end = {endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH) + 1,
                            endCalendar.get(Calendar.DAY_OF_MONTH), endCalendar.get(Calendar.HOUR_OF_DAY),
                            endCalendar.get(Calendar.MINUTE), 0};
                    // The search asks for file type 0 on channel 0, with both bounds written field
                    // by field into the struct's own time members before it is serialized.
                    H264_DVR_FINDINFO findInfo = new H264_DVR_FINDINFO();
                    findInfo.st_1_nFileType = 0;
                    H264_DVR_TIME startTime = findInfo.st_2_startTime;
                    startTime.st_0_dwYear = start[0];
                    startTime.st_1_dwMonth = start[1];
                    startTime.st_2_dwDay = start[2];
                    startTime.st_3_dwHour = start[3];
                    startTime.st_4_dwMinute = start[4];
                    startTime.st_5_dwSecond = start[5];
                    H264_DVR_TIME endTime = findInfo.st_3_endTime;
                    endTime.st_0_dwYear = end[0];
                    endTime.st_1_dwMonth = end[1];
                    endTime.st_2_dwDay = end[2];
                    endTime.st_3_dwHour = end[3];
                    endTime.st_4_dwMinute = end[4];
                    endTime.st_5_dwSecond = end[5];
                    findInfo.st_0_nChannelN0 = 0;
                    // password carries the device here. The struct is turned into bytes by
                    // G.ObjToBytes, and the two numeric arguments are passed as given.
                    FunSDK.DevFindFile(controller.getPlayerId(), password, G.ObjToBytes(findInfo), 10000, 20000, nFlag);
                }
                break;
            }
        }
    }
}
