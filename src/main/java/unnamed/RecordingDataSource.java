package unnamed;

public interface RecordingDataSource {
    /**
     * Fetches one page of pageSize items; fetchOne loads by recording id.
     */
    hv6<PlaylistData> fetchPaged(int page, int pageSize);

    hv6<PlaylistData> fetchOne(int recordingId);
}
