/*
 * Maps the buttons of one favorites group to activity calls, using an index given at construction.
 * Most indices call selectItem with an item field and its number; the numbers run from 67 to 91,
 * with 7, 8 and 9 placed among them. Indices 8 and 19 call selectEntry with an entry, its state
 * and its number instead. Every branch calls one of the two, so no button in this group does
 * anything else.
 */
package app.favorite.click;

import android.view.View;

import net.evmevo.rap7toun.Act_Favorite;

public final class FavoriteToggleClick implements View.OnClickListener {

    /**
     * Values 0 to 28 have their own case; any other value selects item91 through the default.
     */
    public final int caseIndex;
    /**
     * Its item and entry fields are read when the button is pressed.
     */
    public final Act_Favorite activity;

    public FavoriteToggleClick(Act_Favorite activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Example: index 0 passes item67 with 67, index 4 passes item7 with 7, and index 5 passes
        // item71 with 71.
        switch (this.caseIndex) {

            case 0:
                activity.selectItem(activity.item67, 67);
                break;

            case 1:
                activity.selectItem(activity.item68, 68);
                break;

            case 2:
                activity.selectItem(activity.item69, 69);
                break;

            case 3:
                activity.selectItem(activity.item70, 70);
                break;

            case 4:
                activity.selectItem(activity.item7, 7);
                break;

            case 5:
                activity.selectItem(activity.item71, 71);
                break;

            case 6:
                activity.selectItem(activity.item72, 72);
                break;

            case 7:
                activity.selectItem(activity.item73, 73);
                break;

            case 8:
                // One of two entry cases in this group; unlike the item cases, it also needs the
                // state field that matches entry103.
                activity.selectEntry(activity.entry103, activity.entryState103, 103);
                break;

            case 9:
                activity.selectItem(activity.item74, 74);
                break;

            case 10:
                activity.selectItem(activity.item75, 75);
                break;

            case 11:
                activity.selectItem(activity.item76, 76);
                break;

            case 12:
                activity.selectItem(activity.item77, 77);
                break;

            case 13:
                activity.selectItem(activity.item78, 78);
                break;

            case 14:
                activity.selectItem(activity.item79, 79);
                break;

            case 15:
                activity.selectItem(activity.item80, 80);
                break;

            case 16:
                activity.selectItem(activity.item8, 8);
                break;

            case 17:
                activity.selectItem(activity.item81, 81);
                break;

            case 18:
                activity.selectItem(activity.item82, 82);
                break;

            case 19:
                // Second entry case, pairing entry104 with its state field and 104.
                activity.selectEntry(activity.entry104, activity.entryState104, 104);
                break;

            case 20:
                activity.selectItem(activity.item83, 83);
                break;

            case 21:
                activity.selectItem(activity.item84, 84);
                break;

            case 22:
                activity.selectItem(activity.item85, 85);
                break;

            case 23:
                activity.selectItem(activity.item86, 86);
                break;

            case 24:
                activity.selectItem(activity.item87, 87);
                break;

            case 25:
                activity.selectItem(activity.item88, 88);
                break;

            case 26:
                activity.selectItem(activity.item89, 89);
                break;

            case 27:
                activity.selectItem(activity.item90, 90);
                break;

            case 28:
                activity.selectItem(activity.item9, 9);
                break;

            default:
                // Index 29 and every unlisted value select item91.
                activity.selectItem(activity.item91, 91);
                break;
        }
    }
}
