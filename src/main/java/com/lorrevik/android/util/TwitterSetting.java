/*
 * Supplies two strings, getSecret and getKey, each assembled at run time from a table of int
 * constants. Each method creates an anonymous Object subclass and calls its toString. That
 * toString fills a byte array one entry at a time and decodes it with new String(byte[]) in the
 * platform default charset. getSecret builds 41 bytes and getKey 22. Neither result is cached, so
 * every call rebuilds the array and returns a new String.
 */
package com.lorrevik.android.util;

public class TwitterSetting {

    /**
     * A fresh anonymous object is made per call; its field t is scratch storage, overwritten for
     * each entry and meaningless between entries.
     */
    public static String getSecret() {
        return new Object() {
            int t;
            public String toString() {
                // Each entry takes one int shifted right with >>>, which fills with zeros, and the
                // byte cast keeps only the low 8 bits of the result. Editing one constant or shift
                // therefore changes exactly one byte.
                byte[] buf = new byte[41];
                t = 2146324386;
                buf[0] = (byte) (t >>> 8);
                t = -1936184883;
                buf[1] = (byte) (t >>> 15);
                t = 2127348755;
                buf[2] = (byte) (t >>> 10);
                t = -585817261;
                buf[3] = (byte) (t >>> 3);
                t = 699050724;
                buf[4] = (byte) (t >>> 19);
                t = -1463437669;
                buf[5] = (byte) (t >>> 10);
                t = 1766285704;
                buf[6] = (byte) (t >>> 8);
                t = 1084576434;
                buf[7] = (byte) (t >>> 12);
                t = -356347965;
                buf[8] = (byte) (t >>> 9);
                t = -456928225;
                buf[9] = (byte) (t >>> 11);
                t = -1442917484;
                buf[10] = (byte) (t >>> 9);
                t = 1248945436;
                buf[11] = (byte) (t >>> 8);
                t = -184746930;
                buf[12] = (byte) (t >>> 20);
                t = 2008019177;
                buf[13] = (byte) (t >>> 1);
                t = 1265166087;
                buf[14] = (byte) (t >>> 13);
                t = 242857279;
                buf[15] = (byte) (t >>> 10);
                t = 1361241910;
                buf[16] = (byte) (t >>> 9);
                t = -325635141;
                buf[17] = (byte) (t >>> 12);
                t = -91874881;
                buf[18] = (byte) (t >>> 3);
                t = 1415174651;
                buf[19] = (byte) (t >>> 6);
                t = 1543818066;
                buf[20] = (byte) (t >>> 5);
                t = 230230325;
                buf[21] = (byte) (t >>> 15);
                t = -1498207141;
                buf[22] = (byte) (t >>> 15);
                t = 1527694902;
                buf[23] = (byte) (t >>> 22);
                t = -1784008165;
                buf[24] = (byte) (t >>> 15);
                t = 1015836458;
                buf[25] = (byte) (t >>> 14);
                t = -496347760;
                buf[26] = (byte) (t >>> 6);
                t = 2038754010;
                buf[27] = (byte) (t >>> 9);
                t = 1306168881;
                buf[28] = (byte) (t >>> 11);
                t = 1176300469;
                buf[29] = (byte) (t >>> 15);
                t = -94940140;
                buf[30] = (byte) (t >>> 6);
                t = -16145966;
                buf[31] = (byte) (t >>> 11);
                t = -883588556;
                buf[32] = (byte) (t >>> 3);
                t = 991158665;
                buf[33] = (byte) (t >>> 2);
                t = 894358062;
                buf[34] = (byte) (t >>> 16);
                t = 895675984;
                buf[35] = (byte) (t >>> 9);
                t = -330582677;
                buf[36] = (byte) (t >>> 21);
                t = -1702841651;
                buf[37] = (byte) (t >>> 19);
                t = -1501931516;
                buf[38] = (byte) (t >>> 8);
                t = -793414518;
                buf[39] = (byte) (t >>> 12);
                t = -588262399;
                buf[40] = (byte) (t >>> 17);
                // new String decodes with the platform default charset, and the char length equals
                // 41 only when every byte maps to one character.
                return new String(buf);
            }
        }.toString();
    }

    /**
     * Built the same way as getSecret, but with a 22-byte array.
     */
    public static String getKey() {
        return new Object() {
            int t;
            public String toString() {
                // The array length must equal the highest index filled plus one; any unfilled slot
                // stays zero and ends up in the returned string.
                byte[] buf = new byte[22];
                t = -1527128555;
                buf[0] = (byte) (t >>> 6);
                t = 1427359630;
                buf[1] = (byte) (t >>> 4);
                t = -1062490946;
                buf[2] = (byte) (t >>> 7);
                t = 179516184;
                buf[3] = (byte) (t >>> 11);
                t = 254449491;
                buf[4] = (byte) (t >>> 21);
                t = 43668013;
                buf[5] = (byte) (t >>> 3);
                t = 306883212;
                buf[6] = (byte) (t >>> 13);
                t = 652327660;
                buf[7] = (byte) (t >>> 20);
                t = 26756724;
                buf[8] = (byte) (t >>> 8);
                t = -313542094;
                buf[9] = (byte) (t >>> 3);
                t = -303507800;
                buf[10] = (byte) (t >>> 10);
                t = -1529350354;
                buf[11] = (byte) (t >>> 20);
                t = -530767010;
                buf[12] = (byte) (t >>> 7);
                t = 356241815;
                buf[13] = (byte) (t >>> 18);
                t = 1278058409;
                buf[14] = (byte) (t >>> 13);
                t = -747539173;
                buf[15] = (byte) (t >>> 8);
                t = -1558543014;
                buf[16] = (byte) (t >>> 2);
                t = 1031910042;
                buf[17] = (byte) (t >>> 3);
                t = -314985750;
                buf[18] = (byte) (t >>> 11);
                t = 1938701650;
                buf[19] = (byte) (t >>> 14);
                t = -2042096586;
                buf[20] = (byte) (t >>> 21);
                t = 746802692;
                buf[21] = (byte) (t >>> 17);
                return new String(buf);
            }
        }.toString();
    }
}
