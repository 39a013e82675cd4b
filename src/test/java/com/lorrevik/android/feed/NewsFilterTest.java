package com.lorrevik.android.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.lorrevik.android.R;
import com.lorrevik.android.account.Session;
import com.lorrevik.android.activities.MainActivity;
import com.lorrevik.android.custom.BottomTabLayout;
import com.lorrevik.android.data.BottomTabs;
import com.lorrevik.android.databinding.FragmentNewsHomeBinding;
import com.lorrevik.android.fragments.NoticeHomeFragment;
import com.lorrevik.android.model.network.response.NewsFilterResponse;
import com.lorrevik.android.news.NewsHomeFragment;
import com.lorrevik.android.news.filter.NewsFilterActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** News tab → Custom → the filter: a news type switched off there is saved with Done. */
@RunWith(RobolectricTestRunner.class)
public class NewsFilterTest {
    @Rule
    public final ExternalResource server = Session.server("reader");

    @Test
    public void aNewsTypeSwitchedOffInTheFilterIsSavedWithDone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = MainScreenSupport.start(app);
        MainScreenSupport.view(main.getWindow().getDecorView(), BottomTabLayout.class)
                .getTabAt(BottomTabs.Tab.NEWS_TAB.ordinal()).select();
        FeedTestSupport.settle();
        NoticeHomeFragment notice = MainScreenSupport.fragment(main.getSupportFragmentManager(), NoticeHomeFragment.class);
        FragmentNewsHomeBinding news = Session.binding(
                MainScreenSupport.fragment(notice.getChildFragmentManager(), NewsHomeFragment.class).requireView());
        Session.tap(news.custom);
        Session.tap(news.filter);

        Intent started = shadowOf(main).getNextStartedActivity();
        while (started != null && !NewsFilterActivity.class.getName().equals(started.getComponent() == null ? null
                : started.getComponent().getClassName())) {
            started = shadowOf(main).getNextStartedActivity();
        }
        Activity filter = Robolectric.buildActivity(NewsFilterActivity.class, started).setup().get();
        View root = filter.getWindow().getDecorView();
        Session.runUntil(() -> Session.find(root, v -> v instanceof CheckBox && v.isShown()) != null);
        CheckBox first = (CheckBox) Session.find(root, v -> v instanceof CheckBox && v.isShown());
        Session.tap(first);
        Session.tap(filter.findViewById(R.id.done));
        Session.runUntil(filter::isFinishing);

        List<NewsFilterResponse> saved = Session.api().getNewsFilterList().blockingGet();
        assertEquals(first.isChecked(), saved.get(0).getFilter());
        assertFalse(saved.get(0).getFilter());
    }
}
