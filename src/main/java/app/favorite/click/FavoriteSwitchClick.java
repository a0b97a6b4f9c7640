/*
 * Maps the buttons of one favorites group to selectEntry calls on the activity, choosing the entry
 * field, its state field and its number from an index set at construction. Every branch, the
 * default included, calls selectEntry, so no button in this group does anything else. The numbers
 * run from 19 to 45, with 2, 3 and 4 placed among them, so the index and the number are not a
 * fixed distance apart.
 */
package app.favorite.click;

import android.view.View;

import net.evmevo.rap7toun.Act_Favorite;

public final class FavoriteSwitchClick implements View.OnClickListener {

    /**
     * Values 0 to 28 have their own entry; any other value, negatives included, selects entry45
     * through the default.
     */
    public final int caseIndex;
    /**
     * Its entry and state fields are read when the button is pressed, not at construction.
     */
    public final Act_Favorite activity;

    public FavoriteSwitchClick(Act_Favorite activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Example: index 0 passes entry19 with 19, index 2 passes entry2 with 2, and index 3
        // passes entry21 with 21.
        switch (this.caseIndex) {

            case 0:
                activity.selectEntry(activity.entry19, activity.entryState19, 19);
                break;

            case 1:
                activity.selectEntry(activity.entry20, activity.entryState20, 20);
                break;

            case 2:
                // Each call passes an entry, the state field with the same suffix and that suffix
                // as a number; editing one of the three without the other two breaks the pairing.
                activity.selectEntry(activity.entry2, activity.entryState2, 2);
                break;

            case 3:
                activity.selectEntry(activity.entry21, activity.entryState21, 21);
                break;

            case 4:
                activity.selectEntry(activity.entry22, activity.entryState22, 22);
                break;

            case 5:
                activity.selectEntry(activity.entry23, activity.entryState23, 23);
                break;

            case 6:
                activity.selectEntry(activity.entry24, activity.entryState24, 24);
                break;

            case 7:
                activity.selectEntry(activity.entry25, activity.entryState25, 25);
                break;

            case 8:
                activity.selectEntry(activity.entry26, activity.entryState26, 26);
                break;

            case 9:
                activity.selectEntry(activity.entry27, activity.entryState27, 27);
                break;

            case 10:
                activity.selectEntry(activity.entry28, activity.entryState28, 28);
                break;

            case 11:
                activity.selectEntry(activity.entry29, activity.entryState29, 29);
                break;

            case 12:
                activity.selectEntry(activity.entry30, activity.entryState30, 30);
                break;

            case 13:
                // Like index 2, a single-digit entry placed between two-digit ones: entry3 with 3,
                // after entry30.
                activity.selectEntry(activity.entry3, activity.entryState3, 3);
                break;

            case 14:
                activity.selectEntry(activity.entry31, activity.entryState31, 31);
                break;

            case 15:
                activity.selectEntry(activity.entry32, activity.entryState32, 32);
                break;

            case 16:
                activity.selectEntry(activity.entry33, activity.entryState33, 33);
                break;

            case 17:
                activity.selectEntry(activity.entry34, activity.entryState34, 34);
                break;

            case 18:
                activity.selectEntry(activity.entry35, activity.entryState35, 35);
                break;

            case 19:
                activity.selectEntry(activity.entry36, activity.entryState36, 36);
                break;

            case 20:
                activity.selectEntry(activity.entry37, activity.entryState37, 37);
                break;

            case 21:
                activity.selectEntry(activity.entry38, activity.entryState38, 38);
                break;

            case 22:
                activity.selectEntry(activity.entry39, activity.entryState39, 39);
                break;

            case 23:
                activity.selectEntry(activity.entry40, activity.entryState40, 40);
                break;

            case 24:
                // Single-digit entry again, entry4 with 4, placed after entry40.
                activity.selectEntry(activity.entry4, activity.entryState4, 4);
                break;

            case 25:
                activity.selectEntry(activity.entry41, activity.entryState41, 41);
                break;

            case 26:
                activity.selectEntry(activity.entry42, activity.entryState42, 42);
                break;

            case 27:
                activity.selectEntry(activity.entry43, activity.entryState43, 43);
                break;

            case 28:
                activity.selectEntry(activity.entry44, activity.entryState44, 44);
                break;

            default:
                // Index 29 and every unlisted value land here.
                activity.selectEntry(activity.entry45, activity.entryState45, 45);
                break;
        }
    }
}
