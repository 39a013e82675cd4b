// Stand-in of the video transcoder library's codec choice (its shrunk name), for this build; see
// VideoTranscodeRequest.
package unnamed;

public enum VideoCodec {
    AVC("video/avc");

    private final String mimeType;

    VideoCodec(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getMimeType() {
        return mimeType;
    }
}
