// Stand-in for the bitcoinj fork's NestedSegwitAddress: a P2SH-P2WPKH address holding the 20-byte script hash.
package org.bitcoinj.core;

import org.bitcoinj.script.Script;
import org.bitcoinj.script.ScriptBuilder;

public class NestedSegwitAddress extends Address {
    private NestedSegwitAddress(NetworkParameters params, byte[] scriptHash) {
        super(params, scriptHash);
        if (scriptHash.length != 20) throw new AddressFormatException.InvalidDataLength("script hash must be 20 bytes");
    }

    /** P2SH of the key's P2WPKH script (OP_0 <hash160(pubkey)>). */
    public static NestedSegwitAddress fromKey(NetworkParameters params, ECKey key) {
        byte[] redeem = ScriptBuilder.createP2WPKHOutputScript(key).getProgram();
        return new NestedSegwitAddress(params, Utils.sha256hash160(redeem));
    }

    public static NestedSegwitAddress fromHash(NetworkParameters params, byte[] scriptHash) {
        return new NestedSegwitAddress(params, scriptHash);
    }

    public static NestedSegwitAddress fromBase58(NetworkParameters params, String base58) {
        byte[] d = Base58.decodeChecked(base58);
        if ((d[0] & 0xff) != params.getP2SHHeader()) throw new AddressFormatException.WrongNetwork(d[0] & 0xff);
        return new NestedSegwitAddress(params, java.util.Arrays.copyOfRange(d, 1, d.length));
    }

    public String toBase58() {
        return Base58.encodeChecked(params.getP2SHHeader(), bytes);
    }

    /** OP_HASH160 <script hash> OP_EQUAL */
    public Script lockingScript() {
        return ScriptBuilder.createP2SHOutputScript(bytes);
    }

    @Override
    public byte[] getHash() {
        return bytes;
    }

    @Override
    public Script.ScriptType getOutputScriptType() {
        return Script.ScriptType.P2SH;
    }

    @Override
    public int compareTo(Address o) {
        int r = compareAddressPartial(o);
        return r != 0 ? r : java.util.Arrays.compare(bytes, o.bytes);
    }

    @Override
    public String toString() {
        return toBase58();
    }
}
