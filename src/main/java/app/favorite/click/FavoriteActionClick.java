/*
 * Routes a click from one favorites button to the activity, using an index fixed when the listener
 * is built to decide which activity fields and number to pass. Most indices call selectItem with
 * an item field and the number in its name. Indices 4, 15 and 27 call selectEntry with an entry,
 * its matching state field and its number, and index 16 opens a store page instead. The clicked
 * view is never read, so each button needs its own instance with its own index.
 */
package app.favorite.click;

import android.view.View;

import net.evmevo.rap7toun.Act_Favorite;
import net.evmevo.rap7toun.Act_Player;
import net.evmevo.rap7toun.R;

public final class FavoriteActionClick implements View.OnClickListener {

    /**
     * Set once by the code that builds the listener. Values 0 to 28 have their own branch, and any
     * other value, negatives included, falls to the default.
     */
    public final int caseIndex;
    /**
     * Its fields are read when the button is pressed, not at construction, so a field replaced
     * later is the one passed.
     */
    public final Act_Favorite activity;

    public FavoriteActionClick(Act_Favorite activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Example: index 0 passes item43 with 43 and index 9 passes item5 with 5, so the number
        // follows the field name and has no fixed offset from the index.
        switch (this.caseIndex) {

            case 0:
                activity.selectItem(activity.item43, 43);
                break;

            case 1:
                activity.selectItem(activity.item44, 44);
                break;

            case 2:
                activity.selectItem(activity.item45, 45);
                break;

            case 3:
                activity.selectItem(activity.item46, 46);
                break;

            case 4:
                // The entry, the state field with the same suffix and that suffix as a number
                // travel together; editing one of the three without the others breaks the pairing.
                activity.selectEntry(activity.entry1, activity.entryState1, 1);
                break;

            case 5:
                activity.selectItem(activity.item47, 47);
                break;

            case 6:
                activity.selectItem(activity.item48, 48);
                break;

            case 7:
                activity.selectItem(activity.item49, 49);
                break;

            case 8:
                activity.selectItem(activity.item50, 50);
                break;

            case 9:
                activity.selectItem(activity.item5, 5);
                break;

            case 10:
                activity.selectItem(activity.item51, 51);
                break;

            case 11:
                activity.selectItem(activity.item52, 52);
                break;

            case 12:
                activity.selectItem(activity.item53, 53);
                break;

            case 13:
                activity.selectItem(activity.item54, 54);
                break;

            case 14:
                activity.selectItem(activity.item55, 55);
                break;

            case 15:
                // Same three-part pairing as index 4, here with suffix 101.
                activity.selectEntry(activity.entry101, activity.entryState101, 101);
                break;

            // Index 16 opens a store listing through the market scheme instead of selecting, or
            // its web page when no installed app handles that URI.
            case 16:
                // string resource holding the package id to open in the store
                Act_Player.openStorePage(activity, activity.getString(R.string.more_app2));
                break;

            case 17:
                activity.selectItem(activity.item56, 56);
                break;

            case 18:
                activity.selectItem(activity.item57, 57);
                break;

            case 19:
                activity.selectItem(activity.item58, 58);
                break;

            case 20:
                activity.selectItem(activity.item59, 59);
                break;

            case 21:
                activity.selectItem(activity.item60, 60);
                break;

            case 22:
                activity.selectItem(activity.item6, 6);
                break;

            case 23:
                activity.selectItem(activity.item61, 61);
                break;

            case 24:
                activity.selectItem(activity.item62, 62);
                break;

            case 25:
                activity.selectItem(activity.item63, 63);
                break;

            case 26:
                activity.selectItem(activity.item64, 64);
                break;

            case 27:
                activity.selectEntry(activity.entry102, activity.entryState102, 102);
                break;

            case 28:
                activity.selectItem(activity.item65, 65);
                break;

            default:
                // Index 29 and every unlisted value land here and call selectItem with item66, so
                // a wrong index still does something rather than failing.
                activity.selectItem(activity.item66, 66);
                break;
        }
    }
}
