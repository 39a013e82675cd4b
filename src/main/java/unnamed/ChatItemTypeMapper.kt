package unnamed

import com.lorrevik.android.model.live.response.MessageType

/** The chat row kind for a party message type: both enums name the same kinds. */
object ChatItemTypeMapper {
    @JvmStatic
    fun toChatItemType(type: MessageType): ChatItemType = ChatItemType.valueOf(type.name)
}
