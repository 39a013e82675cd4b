/*
 * Reads one RTMP message from a stream: it decodes the chunk header, records it as the previous
 * header of its chunk stream, gathers bodies longer than the receive chunk size across calls, then
 * picks a packet class by message type and lets that class read its body. Set-chunk-size messages
 * are applied to the shared session info instead of being returned.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class RtmpPacketReader {
    public RtmpSessionInfo chunkConfig;

    public RtmpPacketReader(RtmpSessionInfo chunkConfig) {
        this.chunkConfig = chunkConfig;
    }

    public RtmpPacket readPacket2(
            InputStream is) throws IOException {

        RtmpHeader header = RtmpHeader.readHeader(is, chunkConfig);

        ChunkStreamInfo chunkStream = chunkConfig.getChunkStreamInfo(header.getChunkStreamId());
        // Stored before the body is read so that later headers on this chunk stream, which may
        // omit fields, can be completed from it.
        chunkStream.setPrevHeaderRx(header);

        // Read until we have the entire message body
        InputStream messageStream;
        // storePacketChunk is given the receive chunk size and returns false until the whole body
        // has been gathered; until then the caller gets null and must read again.
        if (header.getPacketLength() > chunkConfig.getRxChunkSize()) {
            boolean ready = chunkStream.storePacketChunk(is, chunkConfig.getRxChunkSize());
            if (!ready) {
                return null;
            }

            messageStream = chunkStream.getStoredPacketInputStream();
        } else {
            messageStream = is;
        }

        RtmpPacket body;
        switch (header.getMessageType()) {
            case SET_CHUNK_SIZE:
                SetChunkSize body1 = new SetChunkSize(
                        header);
                body1.readBody(messageStream);
                new StringBuilder().append("readPacket(): Setting chunk size to: ")
                                                            .append(body1.getChunkSize());
                // Changes the receive chunk size for every following read; the message is consumed
                // here and null is returned, so callers never receive it.
                chunkConfig.setRxChunkSize(body1.getChunkSize());
                return null;
            case ABORT:
                body = new Abort(
                        header);
                break;
            case ACKNOWLEDGEMENT:
                body = new Acknowledgement(
                        header);
                break;
            case USER_CONTROL_MESSAGE:
                body = new UserControl(
                        header);
                break;
            case WINDOW_ACKNOWLEDGEMENT_SIZE:
                body = new WindowAckSize(
                        header);
                break;
            case SET_PEER_BANDWIDTH:
                body = new SetPeerBandwidth(
                        header);
                break;
            case AUDIO:
                body = new Audio(
                        header);
                break;
            case VIDEO:
                body = new Video(
                        header);
                break;
            case COMMAND_AMF0:
                body = new Command(
                        header);
                break;
            case DATA_AMF0:
                body = new Data(
                        header);
                break;
            // Any other message type ends the read with an IOException.
            default:
                throw new IOException("No packet body implementation for message " +
                        "type: " + header.getMessageType());
        }

        body.readBody(messageStream);

        return body;
    }


}
