/*
 * Base for RTMP packets whose body is a list of AMF values: items go into a list created on first
 * add, are decoded from a stream until the header's packet length is covered, and are written back
 * in insertion order.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public abstract class AmfPacketBody extends RtmpPacket {
    public List<AmfData> items;

    public AmfPacketBody(RtmpHeader header) {
        super(header);
    }

    public void addItem(AmfData item) {
        if (items == null) {
            items = new ArrayList<>();
        }

        // A null item is stored as an AmfNull, so writeItems never meets a null element.
        if (item == null) {
            item = new AmfNull();
        }

        items.add(item);
    }

    public void addStringItem(String item) {
        addItem(new AmfString(item));
    }

    public List<AmfData> getItems() {
        return items;
    }

    /**
     * numItemBytes counts body bytes already consumed before the items, and each decoded item's
     * size is added to it; the do-while always decodes at least one item, even if that count
     * already reaches the packet length.
     */
    public void readItems(InputStream in,
                          int numItemBytes) throws IOException {
        int bytesRead = numItemBytes;
        do {
            AmfData item = AmfDecoder.readFrom(in);
            addItem(item);

            bytesRead += item.getSize();
        } while (bytesRead < header.getPacketLength());
    }

    public void writeItems(OutputStream out) throws IOException {
        if (items != null) {
            for (AmfData item : items) {

                item.writeTo(out);
            }
        } else {

            // With no items ever added, a single AMF null is written in their place.
            AmfNull.writeNullTo(out);
        }
    }
}
