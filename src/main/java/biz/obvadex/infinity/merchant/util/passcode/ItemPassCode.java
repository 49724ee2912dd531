/*
 * Keypad item that carries, beside the text and id passed to the library base, a fixed characters
 * string exposed by getCharacters.
 */
package biz.obvadex.infinity.merchant.util.passcode;

import com.nirigo.mobile.view.passcode.models.PasscodeItem;

public class ItemPassCode extends PasscodeItem {

    private final String characters;

    public ItemPassCode(String text, int id, String characters) {
        super(text, id);
        this.characters = characters;
    }

    public String getCharacters() {
        return characters;
    }
}
