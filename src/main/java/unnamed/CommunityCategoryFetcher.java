/*
 * Fetches community categories from NanaApiService and turns each network category into a
 * CommunityCategory through CommunityCategoryMapper. The results are returned wrapped in one
 * CommunityCategoryResult. The mapping runs inside flatMap only after the API Single succeeds, and
 * an API error passes through to the returned Single unchanged.
 */
package unnamed;

import io.reactivex.SingleSource;
import androidx.annotation.NonNull;

import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.model.CommunityCategory;
import com.lorrevik.android.model.network.response.CommunityResponse;

import java.util.List;
import io.reactivex.Observable;
import io.reactivex.Single;

public class CommunityCategoryFetcher implements CommunityCategorySource {

    public NanaApiService apiService;

    public CommunityCategoryFetcher(NanaApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Single<CommunityCategoryResult> execute() {
        return apiService.getCommunitiesCategories()
                .flatMap(new ThrowingFunction<List<CommunityResponse.Category>, SingleSource<CommunityCategoryResult>>() {
                    @Override
                    public SingleSource<CommunityCategoryResult> apply(@NonNull List<CommunityResponse.Category> response) throws Exception {
                        // blockingGet collects the mapped list synchronously on the thread
                        // delivering the response, keeping input order. An empty response gives an
                        // empty list. A mapper failure escapes apply and errors the returned
                        // Single.
                        List<CommunityCategory> categoryList = Observable.fromIterable(response)
                                .map(new ThrowingFunction<CommunityResponse.Category, CommunityCategory>() {
                                    @Override
                                    public CommunityCategory apply(@NonNull CommunityResponse.Category category) throws Exception {
                                        return CommunityCategoryMapper.map(category);
                                    }
                                })
                                .toList().blockingGet();
                        return Single.just(new CommunityCategoryResult(categoryList));
                    }
                });
    }
}
