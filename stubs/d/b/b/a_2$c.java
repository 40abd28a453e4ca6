package d.b.b;

/** Stand-in for one of the analytics SDK's start-up tasks, under its obfuscated name. */
public final class a_2$c extends a_2.Task {
    public a_2$c(a_2 agent, int value, android.content.Context context) {
        super(agent, value, context);
    }
}
