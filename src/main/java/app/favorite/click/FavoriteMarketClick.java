/*
 * Maps each button of one favorites group to an activity call, using an index fixed at
 * construction. Most indices call selectEntry with an entry field, its matching state field and
 * the number in their names. Indices 1 to 10 call selectItem with an item and its number, and
 * index 17 opens a store page. The clicked view is never read, so each button needs its own
 * instance with its own index.
 */
package app.favorite.click;

import android.view.View;

import net.evmevo.rap7toun.Act_Favorite;
import net.evmevo.rap7toun.Act_Player;
import net.evmevo.rap7toun.R;

public final class FavoriteMarketClick implements View.OnClickListener {

    /**
     * Set once per button. Values 0 to 28 have their own branch, and any other value, negatives
     * included, goes to the default.
     */
    public final int caseIndex;
    /**
     * Read when the button is pressed, so the fields passed are the ones the activity holds at
     * that moment.
     */
    public final Act_Favorite activity;

    public FavoriteMarketClick(Act_Favorite activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Example: index 0 passes entry105 with 105, index 10 passes item10 with 10, and index 16
        // passes entry11 with 11. The number follows the field name, not the index.
        switch (this.caseIndex) {

            case 0:
                activity.selectEntry(activity.entry105, activity.entryState105, 105);
                break;

            case 1:
                // From here through index 10 the call is selectItem, which takes the item and its
                // number but no state field.
                activity.selectItem(activity.item92, 92);
                break;

            case 2:
                activity.selectItem(activity.item93, 93);
                break;

            case 3:
                activity.selectItem(activity.item94, 94);
                break;

            case 4:
                activity.selectItem(activity.item95, 95);
                break;

            case 5:
                activity.selectItem(activity.item96, 96);
                break;

            case 6:
                activity.selectItem(activity.item97, 97);
                break;

            case 7:
                activity.selectItem(activity.item98, 98);
                break;

            case 8:
                activity.selectItem(activity.item99, 99);
                break;

            case 9:
                activity.selectItem(activity.item100, 100);
                break;

            case 10:
                activity.selectItem(activity.item10, 10);
                break;

            case 11:
                // Back to selectEntry: the entry, its state and the number share one suffix, and
                // changing one of them without the others breaks that pairing.
                activity.selectEntry(activity.entry106, activity.entryState106, 106);
                break;

            case 12:
                activity.selectEntry(activity.entry107, activity.entryState107, 107);
                break;

            case 13:
                activity.selectEntry(activity.entry108, activity.entryState108, 108);
                break;

            case 14:
                activity.selectEntry(activity.entry109, activity.entryState109, 109);
                break;

            case 15:
                activity.selectEntry(activity.entry110, activity.entryState110, 110);
                break;

            case 16:
                activity.selectEntry(activity.entry11, activity.entryState11, 11);
                break;

            // Index 17 breaks the selection pattern and opens a store listing through the market
            // scheme. Where no app handles that URI, its web page opens.
            case 17:
                // string resource holding the package id to open in the store
                Act_Player.openStorePage(activity, activity.getString(R.string.more_app3));
                break;

            case 18:
                activity.selectEntry(activity.entry111, activity.entryState111, 111);
                break;

            case 19:
                activity.selectEntry(activity.entry112, activity.entryState112, 112);
                break;

            case 20:
                activity.selectEntry(activity.entry113, activity.entryState113, 113);
                break;

            case 21:
                activity.selectEntry(activity.entry114, activity.entryState114, 114);
                break;

            case 22:
                activity.selectEntry(activity.entry115, activity.entryState115, 115);
                break;

            case 23:
                // Suffixes drop here from 115 to 12 and then climb by one per index through 17,
                // with 18 reached only through the default.
                activity.selectEntry(activity.entry12, activity.entryState12, 12);
                break;

            case 24:
                activity.selectEntry(activity.entry13, activity.entryState13, 13);
                break;

            case 25:
                activity.selectEntry(activity.entry14, activity.entryState14, 14);
                break;

            case 26:
                activity.selectEntry(activity.entry15, activity.entryState15, 15);
                break;

            case 27:
                activity.selectEntry(activity.entry16, activity.entryState16, 16);
                break;

            case 28:
                activity.selectEntry(activity.entry17, activity.entryState17, 17);
                break;

            default:
                // Index 29 and every unlisted value call selectEntry with entry18.
                activity.selectEntry(activity.entry18, activity.entryState18, 18);
                break;
        }
    }
}
