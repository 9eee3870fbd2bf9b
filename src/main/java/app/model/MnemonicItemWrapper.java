package app.model;

/** One word of a mnemonic in a list; empty until chosen when the word is null. */
public class MnemonicItemWrapper {
    private String mnemonic;
    private boolean selected;

    public MnemonicItemWrapper() {
    }

    public MnemonicItemWrapper(String mnemonic) {
        this.mnemonic = mnemonic;
    }

    public String getMnemonic() {
        return mnemonic;
    }

    public void setMnemonic(String mnemonic) {
        this.mnemonic = mnemonic;
    }

    public String getWord() {
        return mnemonic;
    }

    public void setWord(String word) {
        this.mnemonic = word;
    }

    public String getText() {
        return mnemonic;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
