package unnamed;

/** The typography sliders' writer as ReaderSettingsContent2 kind 1 hands it to ProfileSliderLambda (a QuadCallback). */
public interface SliderCallback extends QuadCallback {
}
