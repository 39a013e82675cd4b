package unnamed;

import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.model.SuggestSearchType;

import io.reactivex.Single;

/** Title, artist and hashtag suggestions for the post screen, at most ten per query. */
public class SuggestUseCase {

    private static final int SUGGEST_LIST_MAX_COUNT = 10;

    private final NanaApiService nanaApiService;

    public SuggestUseCase(NanaApiService nanaApiService) {
        this.nanaApiService = nanaApiService;
    }

    public Single<SuggestionListHolder> suggest(String term, SuggestSearchType type) {
        return nanaApiService.getPostsSuggest(term, type.getKeyName(), SUGGEST_LIST_MAX_COUNT)
                .map(SuggestionListHolder::new);
    }
}
