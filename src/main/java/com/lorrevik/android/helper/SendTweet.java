/*
 * Posts one status update through twitter4j on a background thread. doInBackground reads the
 * TwitterShareToken from TwitterUtils and combines it with the consumer key and secret from
 * TwitterSetting into a Configuration, then sends params[0]. The result is true only when
 * updateStatus returns without throwing; every exception is logged and yields false.
 */
package com.lorrevik.android.helper;

import android.os.AsyncTask;

import com.lorrevik.android.data.TwitterShareToken;
import com.lorrevik.android.util.Log;
import com.lorrevik.android.util.NanaApplication;
import com.lorrevik.android.util.TwitterSetting;
import com.lorrevik.android.util.TwitterUtils;

import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.conf.Configuration;
import twitter4j.conf.ConfigurationBuilder;

public class SendTweet extends AsyncTask<String, Void, Boolean> {

    private static final String TAG = SendTweet.class.getSimpleName();

    @Override
    protected Boolean doInBackground(String... params) {
        try {
            TwitterShareToken twitterShareToken = TwitterUtils.getTwitterShareToken(NanaApplication.getContext());
            // With no token no request is made: the absence is reported through Log.sendToFabric
            // and false is returned.
            if (twitterShareToken == null) {
                Log.sendToFabric(TAG, new Exception("doesn't have TwitterShareToken"));
                return false;
            }


            ConfigurationBuilder builder = new ConfigurationBuilder();
            builder.setOAuthConsumerKey(TwitterSetting.getKey());
            builder.setOAuthConsumerSecret(TwitterSetting.getSecret());
            builder.setOAuthAccessToken(twitterShareToken.getToken());
            builder.setOAuthAccessTokenSecret(twitterShareToken.getSecret());
            Configuration configuration = builder.build();

            twitter4j.Twitter twitter = new TwitterFactory(configuration).getInstance();
            // With no arguments the index exception falls to the generic catch, so false is
            // returned.
            twitter.updateStatus(params[0]);
            return true;
        } catch (TwitterException te) {
            Log.e(TAG, "TwitterException: " + te.getMessage());
        } catch (Exception e) {
            Log.e(TAG, "Error during OAUth retrieve request token: " + e.getMessage());
        }
        return false;
    }
}
