package unnamed;

public final class PlaybackChecks {

    /**
     * すぐに再生ができるかどうかチェックします.
     *
     * @param sound 対象のsound
     * @return soundsTable であり、ソースが null でなく、エラーがない場合にtrueを返します
     */
    public static final boolean isReady(final ExtendedDescriptor sound) {
        // A null sound or any other ExtendedDescriptor type gives null here, so the check returns
        // false.
        final soundsTable local = sound instanceof soundsTable ? (soundsTable) sound : null;
        return local != null && local.getSource() != null && !local.hasError();
    }
}
