// Stand-in for the bitcoinj fork's TaprootAddress: a P2TR (witness v1, bech32m) address holding the 32-byte output key.
package org.bitcoinj.core;

import java.io.ByteArrayOutputStream;
import org.bitcoinj.script.Script;
import org.bitcoinj.script.ScriptBuilder;

public class TaprootAddress extends Address {
    private TaprootAddress(NetworkParameters params, byte[] outputKey) {
        super(params, outputKey);
        if (outputKey.length != 32) throw new AddressFormatException.InvalidDataLength("taproot key must be 32 bytes");
    }

    /** Key-path-only address of the key: output key = BIP341 tweak of it with no script tree. */
    public static TaprootAddress fromKey(NetworkParameters params, ECKey key) {
        return new TaprootAddress(params, BIP341.tweakKey(key.getPubKey(), null));
    }

    /** The hash here is the 32-byte output key. */
    public static TaprootAddress fromHash(NetworkParameters params, byte[] outputKey) {
        return new TaprootAddress(params, outputKey);
    }

    public static TaprootAddress fromBech32(NetworkParameters params, String bech32) {
        Bech32.Bech32Data d = Bech32.decode(bech32);
        if (!d.hrp.equals(params.getSegwitAddressHrp())) throw new AddressFormatException.WrongNetwork(d.hrp);
        if (d.encoding != Bech32.Encoding.BECH32M || d.data.length == 0 || d.data[0] != 1)
            throw new AddressFormatException("not a witness v1 bech32m address");
        return new TaprootAddress(params, convertBits(d.data, 1, d.data.length - 1, 5, 8, false));
    }

    public String toBech32M() {
        byte[] prog = convertBits(bytes, 0, bytes.length, 8, 5, true);
        byte[] data = new byte[prog.length + 1];
        data[0] = 1;
        System.arraycopy(prog, 0, data, 1, prog.length);
        return Bech32.encode(Bech32.Encoding.BECH32M, params.getSegwitAddressHrp(), data);
    }

    /** OP_1 <output key> */
    public Script lockingScript() {
        return new ScriptBuilder().smallNum(1).data(bytes).build();
    }

    public static byte[] convertBits(byte[] in, int off, int len, int from, int to, boolean pad) {
        int acc = 0, bits = 0, maxv = (1 << to) - 1;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = off; i < off + len; i++) {
            int v = in[i] & 0xff;
            if ((v >>> from) != 0) throw new AddressFormatException("invalid data range");
            acc = (acc << from) | v;
            bits += from;
            while (bits >= to) {
                bits -= to;
                out.write((acc >>> bits) & maxv);
            }
        }
        if (pad) {
            if (bits > 0) out.write((acc << (to - bits)) & maxv);
        } else if (bits >= from || ((acc << (to - bits)) & maxv) != 0) {
            throw new AddressFormatException("invalid padding");
        }
        return out.toByteArray();
    }

    @Override
    public byte[] getHash() {
        return bytes;
    }

    @Override
    public Script.ScriptType getOutputScriptType() {
        return Script.ScriptType.P2TR;
    }

    @Override
    public int compareTo(Address o) {
        int r = compareAddressPartial(o);
        return r != 0 ? r : java.util.Arrays.compare(bytes, o.bytes);
    }

    @Override
    public String toString() {
        return toBech32M();
    }
}
