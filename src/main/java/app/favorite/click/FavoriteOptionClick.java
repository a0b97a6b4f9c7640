/*
 * Maps the buttons of a favorites options list to selectEntry calls on the activity. An index
 * fixed at construction picks the entry, its state field and its number. Indices 0 to 27 each
 * select one entry, while any other value closes the activity's entries dialog and selects
 * nothing. Nothing changes after construction, so a given button always makes the same call.
 */
package app.favorite.click;

import android.view.View;

import net.evmevo.rap7toun.Act_Favorite;

public final class FavoriteOptionClick implements View.OnClickListener {

    /**
     * Values 0 to 27 select an entry; 28 and above, or anything below 0, only dismiss the dialog.
     */
    public final int caseIndex;
    /**
     * Supplies the entries dialog and the entry and state fields, all read when the button is
     * pressed.
     */
    public final Act_Favorite activity;

    public FavoriteOptionClick(Act_Favorite activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Example: index 0 passes entry46 with 46, index 5 passes entry5 with 5, and index 16
        // passes entry6 with 6. Single-digit entries sit between runs of two-digit ones, so the
        // index does not predict the number.
        switch (this.caseIndex) {

            case 0:
                // Each call passes an entry, the state field with the same suffix and that suffix
                // as a number; editing one of the three alone breaks the pairing.
                activity.selectEntry(activity.entry46, activity.entryState46, 46);
                break;

            case 1:
                activity.selectEntry(activity.entry47, activity.entryState47, 47);
                break;

            case 2:
                activity.selectEntry(activity.entry48, activity.entryState48, 48);
                break;

            case 3:
                activity.selectEntry(activity.entry49, activity.entryState49, 49);
                break;

            case 4:
                activity.selectEntry(activity.entry50, activity.entryState50, 50);
                break;

            case 5:
                activity.selectEntry(activity.entry5, activity.entryState5, 5);
                break;

            case 6:
                activity.selectEntry(activity.entry51, activity.entryState51, 51);
                break;

            case 7:
                activity.selectEntry(activity.entry52, activity.entryState52, 52);
                break;

            case 8:
                activity.selectEntry(activity.entry53, activity.entryState53, 53);
                break;

            case 9:
                activity.selectEntry(activity.entry54, activity.entryState54, 54);
                break;

            case 10:
                activity.selectEntry(activity.entry55, activity.entryState55, 55);
                break;

            case 11:
                activity.selectEntry(activity.entry56, activity.entryState56, 56);
                break;

            case 12:
                activity.selectEntry(activity.entry57, activity.entryState57, 57);
                break;

            case 13:
                activity.selectEntry(activity.entry58, activity.entryState58, 58);
                break;

            case 14:
                activity.selectEntry(activity.entry59, activity.entryState59, 59);
                break;

            case 15:
                activity.selectEntry(activity.entry60, activity.entryState60, 60);
                break;

            case 16:
                activity.selectEntry(activity.entry6, activity.entryState6, 6);
                break;

            case 17:
                activity.selectEntry(activity.entry61, activity.entryState61, 61);
                break;

            case 18:
                activity.selectEntry(activity.entry62, activity.entryState62, 62);
                break;

            case 19:
                activity.selectEntry(activity.entry63, activity.entryState63, 63);
                break;

            case 20:
                activity.selectEntry(activity.entry64, activity.entryState64, 64);
                break;

            case 21:
                activity.selectEntry(activity.entry65, activity.entryState65, 65);
                break;

            case 22:
                activity.selectEntry(activity.entry66, activity.entryState66, 66);
                break;

            case 23:
                activity.selectEntry(activity.entry67, activity.entryState67, 67);
                break;

            case 24:
                activity.selectEntry(activity.entry68, activity.entryState68, 68);
                break;

            case 25:
                activity.selectEntry(activity.entry69, activity.entryState69, 69);
                break;

            case 26:
                activity.selectEntry(activity.entry70, activity.entryState70, 70);
                break;

            case 27:
                // Last selecting index. It passes entry7 with 7, after a run that ends at 70.
                activity.selectEntry(activity.entry7, activity.entryState7, 7);
                break;

            default:
                // This default is the only branch in this group that selects nothing: the button
                // given index 28, or any unlisted value, only closes entriesDialog.
                activity.entriesDialog.dismiss();
                break;
        }
    }
}
