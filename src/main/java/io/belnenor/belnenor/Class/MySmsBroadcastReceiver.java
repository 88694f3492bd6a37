/*
 * Handles the SMS Retriever broadcast. On success a one-time code is pulled from the message text
 * and passed to the listener; on timeout the listener is told so. A listener must be set through
 * setSmsBroadcastListener before the broadcast arrives, otherwise results are dropped.
 */
package io.belnenor.belnenor.Class;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.util.Log;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public class MySmsBroadcastReceiver extends BroadcastReceiver {
    private SmsBroadcastListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("SmsRetriever", "Broadcast received");
        // Broadcasts with any other action are ignored.
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            BaseBundle extras = intent.getExtras();
            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
            // Status codes other than SUCCESS and TIMEOUT fall through the switch, and no callback
            // is made.
            switch (status.getStatusCode()) {
                case CommonStatusCodes.SUCCESS:
                    String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                    Log.e("SmsRetriever", "Message received");

                    // The match is case-sensitive, and only the first "code:" is used.
                    if (message != null && message.contains("code:")) {
                        // Extract the OTP directly from the message
                        int startIndex = message.indexOf("code:") + 5;
                        // Example: for "Your code: 48213 valid 5 min", the substring after "code:"
                        // is trimmed to "48213 valid 5 min" and split on whitespace to give
                        // "48213". Punctuation touching the code, as in "48213.", stays attached.
                        String otp = message.substring(startIndex).trim().split("\\s+")[0];

                        if (listener != null) {
                            listener.onOtpReceived(otp);
                            Log.e("SmsRetriever", "Extracted OTP");
                        }
                    }
                    break;
                case CommonStatusCodes.TIMEOUT:
                    if (listener != null) {
                        listener.onOtpTimeout();
                    }
                    break;
            }
        }
    }

    public void setSmsBroadcastListener(SmsBroadcastListener listener) {
        this.listener = listener;
    }

    public interface SmsBroadcastListener {
        void onOtpReceived(String otp);
        void onOtpTimeout();
    }
}
