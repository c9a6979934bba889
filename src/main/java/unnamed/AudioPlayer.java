package unnamed;

/** What plays ActionHandler kind 0's focus sound: View.playSoundEffect, for a view that implements it under this name. */
public interface AudioPlayer {
    void playSoundEffect(int soundConstant);
}
