package unnamed

interface PostSource {
    /**
     * Post ids are Long here, unlike the Int user ids elsewhere.
     */
    fun getPost(postId: Long): hv6<FeedSound>
}
