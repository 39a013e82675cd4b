package unnamed;

import android.os.AsyncTask;
import android.util.Log;

import com.lorrevik.android.util.TwitterSetting;

import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.conf.Configuration;
import twitter4j.conf.ConfigurationBuilder;

/**
 * Posts a text to the user's Twitter timeline on a background thread. execute takes the user's
 * access token, its secret and the text, in that order; the result is true only when the post
 * went through.
 */
public class TwitterShareTask extends AsyncTask<String, Void, Boolean> {

    private static final String TAG = TwitterShareTask.class.getSimpleName();

    @Override
    protected Boolean doInBackground(String... params) {
        if (params.length < 3 || params[0] == null || params[1] == null || params[2] == null) {
            Log.e(TAG, "token, secret and text are required");
            return false;
        }
        try {
            // The app's consumer key and secret sign the request together with the user's token.
            Configuration configuration = new ConfigurationBuilder()
                    .setOAuthConsumerKey(TwitterSetting.getKey())
                    .setOAuthConsumerSecret(TwitterSetting.getSecret())
                    .setOAuthAccessToken(params[0])
                    .setOAuthAccessTokenSecret(params[1])
                    .build();
            Twitter twitter = new TwitterFactory(configuration).getInstance();
            twitter.updateStatus(params[2]);
            return true;
        } catch (TwitterException e) {
            Log.e(TAG, "TwitterException: " + e.getMessage());
        } catch (Exception e) {
            Log.e(TAG, "tweet failed: " + e.getMessage());
        }
        return false;
    }
}
