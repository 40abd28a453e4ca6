package d.b.b;

/** Stand-in for one of the analytics SDK's start-up tasks, under its obfuscated name. */
public final class a_2$b extends a_2.Task {
    public a_2$b(a_2 agent, android.content.Context context, java.util.List modules) {
        super(agent, context, modules);
    }
}
