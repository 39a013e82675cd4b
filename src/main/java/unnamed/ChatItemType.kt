/*
 * Ties each kind of chat row to one layout resource and to the code that inflates, binds and
 * recycles its holder. The layout id is the key that connects these steps: forLayoutId turns an id
 * back into its constant, so the id a row is keyed by can later pick the constant that creates the
 * holder, fills it and clears it. Each constant does this through the three abstract methods
 * declared after the entries. Ids that no constant claims resolve to Unknown, which inflates a
 * placeholder row and ignores bind and recycle.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorrevik.android.model.live.Message
import com.lorrevik.android.party.R
import com.lorrevik.android.party.databinding.CommentChatItemBinding
import com.lorrevik.android.party.databinding.ContinueChatItemBinding
import com.lorrevik.android.party.databinding.CountDownChatItemBinding
import com.lorrevik.android.party.databinding.FollowChatItemBinding
import com.lorrevik.android.party.databinding.GiftChatItemBinding
import com.lorrevik.android.party.databinding.JoinChatItemBinding
import com.lorrevik.android.party.databinding.LiveStartChatItemBinding
import com.lorrevik.android.party.databinding.MicChangeChatItemBinding
import com.lorrevik.android.party.databinding.MusicStartChatItemBinding
import com.lorrevik.android.party.databinding.ReserveChatItemBinding
import com.lorrevik.android.party.databinding.UnknownChatItemBinding
import com.lorrevik.android.party.databinding.UtadamaChatItemBinding
import com.lorrevik.android.party.ui.holder.CommentChatViewHolder
import com.lorrevik.android.party.ui.holder.ContinueChatViewHolder
import com.lorrevik.android.party.ui.holder.CountDownChatViewHolder
import com.lorrevik.android.party.ui.holder.FollowChatViewHolder
import com.lorrevik.android.party.ui.holder.GiftChatViewHolder
import com.lorrevik.android.party.ui.holder.JoinChatViewHolder
import com.lorrevik.android.party.ui.holder.LiveStartChatViewHolder
import com.lorrevik.android.party.ui.holder.MicChangeChatViewHolder
import com.lorrevik.android.party.ui.holder.MusicStartChatViewHolder
import com.lorrevik.android.party.ui.holder.ReserveChatViewHolder
import com.lorrevik.android.party.ui.holder.UnknownChatViewHolder
import com.lorrevik.android.party.ui.holder.UtadamaChatViewHolder

/**
 * layoutId must be distinct per constant for forLayoutId to round-trip. If two constants shared an
 * id, find would return the one declared first. Declaration order therefore also decides lookups,
 * and Unknown sits first.
 */
enum class ChatItemType(val layoutId: Int) {
    /**
     * Fallback row: it inflates its own layout but deliberately binds nothing, so a message of
     * unrecognised kind still takes up a row without crashing.
     */
    Unknown(R.layout.unknown_chat_item) {
        override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
            // attachToParent is false because RecyclerView adds item views to itself. Attaching
            // here would give the view a parent before RecyclerView tries to add it.
            val binding = DataBindingUtil.inflate<UnknownChatItemBinding>(layoutInflater, layoutId, parent, false)
            return UnknownChatViewHolder(binding)
        }

        // Unknown rows show no message data and take no listener actions.
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, message: Message, listener: ChatItemListener) {}

        // Nothing is bound, so there is nothing to release when the row is reused.
        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {}
    },
    Comment(R.layout.comment_chat_item) {
        override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = DataBindingUtil.inflate<CommentChatItemBinding>(layoutInflater, layoutId, parent, false)
            return CommentChatViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, message: Message, listener: ChatItemListener) {
            // The type check guards against a holder created by a different constant. A mismatched
            // holder is skipped silently, leaving the row showing whatever it held before, instead
            // of throwing a ClassCastException. The same guard appears in every constant below.
            if (holder is CommentChatViewHolder) holder.bind(message, listener)
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            // recycle is called when RecyclerView is about to reuse this holder for another
            // position, so state left by the previous bind does not carry over.
            if (holder is CommentChatViewHolder) holder.recycle()
        }
    },
    LiveStart(R.layout.live_start_chat_item) {
        override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = DataBindingUtil.inflate<LiveStartChatItemBinding>(layoutInflater, layoutId, parent, false)
            return LiveStartChatViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, message: Message, listener: ChatItemListener) {
            if (holder is LiveStartChatViewHolder) holder.bind(message, listener)
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            if (holder is LiveStartChatViewHolder) holder.recycle()
        }
    },
    Follow(R.layout.follow_chat_item) {
        override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = DataBindingUtil.inflate<FollowChatItemBinding>(layoutInflater, layoutId, parent, false)
            return FollowChatViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, message: Message, listener: ChatItemListener) {
            if (holder is FollowChatViewHolder) holder.bind(message, listener)
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            if (holder is FollowChatViewHolder) holder.recycle()
        }
    },
    Reserve(R.layout.reserve_chat_item) {
        override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = DataBindingUtil.inflate<ReserveChatItemBinding>(layoutInflater, layoutId, parent, false)
            return ReserveChatViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, message: Message, listener: ChatItemListener) {
            if (holder is ReserveChatViewHolder) holder.bind(message, listener)
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            if (holder is ReserveChatViewHolder) holder.recycle()
        }
    },
    MusicStart(R.layout.music_start_chat_item) {
        override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = DataBindingUtil.inflate<MusicStartChatItemBinding>(layoutInflater, layoutId, parent, false)
            return MusicStartChatViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, message: Message, listener: ChatItemListener) {
            if (holder is MusicStartChatViewHolder) holder.bind(message, listener)
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            if (holder is MusicStartChatViewHolder) holder.recycle()
        }
    },
    MicChange(R.layout.mic_change_chat_item) {
        override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = DataBindingUtil.inflate<MicChangeChatItemBinding>(layoutInflater, layoutId, parent, false)
            return MicChangeChatViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, message: Message, listener: ChatItemListener) {
            if (holder is MicChangeChatViewHolder) holder.bind(message, listener)
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            if (holder is MicChangeChatViewHolder) holder.recycle()
        }
    },
    CountDown(R.layout.count_down_chat_item) {
        override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = DataBindingUtil.inflate<CountDownChatItemBinding>(layoutInflater, layoutId, parent, false)
            return CountDownChatViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, message: Message, listener: ChatItemListener) {
            // CountDown is the only constant whose holder is bound without the listener, so these
            // rows cannot raise user-detail or stock-list callbacks.
            if (holder is CountDownChatViewHolder) holder.bind(message)
        }

        // CountDown holders get no recycle call. Any cleanup must happen in their next bind.
        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        }
    },
    Join(R.layout.join_chat_item) {
        override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = DataBindingUtil.inflate<JoinChatItemBinding>(layoutInflater, layoutId, parent, false)
            return JoinChatViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, message: Message, listener: ChatItemListener) {
            if (holder is JoinChatViewHolder) holder.bind(message, listener)
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            if (holder is JoinChatViewHolder) holder.recycle()
        }
    },
    Utadama(R.layout.utadama_chat_item) {
        override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = DataBindingUtil.inflate<UtadamaChatItemBinding>(layoutInflater, layoutId, parent, false)
            return UtadamaChatViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, message: Message, listener: ChatItemListener) {
            if (holder is UtadamaChatViewHolder) holder.bind(message, listener)
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            if (holder is UtadamaChatViewHolder) holder.recycle()
        }
    },
    Continue(R.layout.continue_chat_item) {
        override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = DataBindingUtil.inflate<ContinueChatItemBinding>(layoutInflater, layoutId, parent, false)
            return ContinueChatViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, message: Message, listener: ChatItemListener) {
            if (holder is ContinueChatViewHolder) holder.bind(message, listener)
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            if (holder is ContinueChatViewHolder) holder.recycle()
        }
    },
    Gift(R.layout.gift_chat_item) {
        override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = DataBindingUtil.inflate<GiftChatItemBinding>(layoutInflater, layoutId, parent, false)
            return GiftChatViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, message: Message, listener: ChatItemListener) {
            // Gift rows follow the same pattern as the other listener-aware rows: bind with the
            // listener, then recycle on reuse.
            if (holder is GiftChatViewHolder) holder.bind(message, listener)
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            if (holder is GiftChatViewHolder) holder.recycle()
        }
    };

    /**
     * Called once per new holder. The result must be the holder type that this constant's
     * onBindViewHolder and onViewRecycled check for, or those calls will skip it.
     */
    abstract fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder
    /**
     * Receives the holder created for this layout, plus the message for the position. The listener
     * is passed through for the holder to forward user actions.
     */
    abstract fun onBindViewHolder(holder: RecyclerView.ViewHolder, message: Message, listener: ChatItemListener)
    /**
     * Lets each constant release per-row state before the holder is reused. Constants with nothing
     * to release implement it as a no-op.
     */
    abstract fun onViewRecycled(holder: RecyclerView.ViewHolder)

    companion object {
        // @JvmStatic lets Java callers write ChatItemType.forLayoutId(id) without going through
        // Companion. The lookup is a linear scan over the 12 constants in declaration order. For
        // example, R.layout.gift_chat_item yields Gift, while an id that no constant uses yields
        // Unknown.
        @JvmStatic
        fun forLayoutId(layoutId: Int): ChatItemType = findByLayoutId(layoutId)

        // Falls back to Unknown when no type uses the given layout.
        fun findByLayoutId(layoutId: Int): ChatItemType =
                ChatItemType.values().find { it.layoutId == layoutId } ?: ChatItemType.Unknown
    }
}
