package music;

/**
 * A track as the favourites store keeps it.
 */
public final class MusicItem {
    public final int id;

    public MusicItem(int id) {
        this.id = id;
    }
}
