package unnamed;

/** A heatmap cell's click (ReadingFootprintContent): its day becomes the selected day. */
public final class FootprintDayClick implements Action {
    public final FootprintDay day;
    public final FootprintSelection selection;
    public final byte kind;

    public FootprintDayClick(FootprintDay day, FootprintSelection selection, byte kind) {
        this.day = day;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        selection.setSelectedDay(day.epochDay);
        return kotlin.Unit.INSTANCE;
    }
}
