package d.b.b;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the analytics SDK's agent, under its obfuscated name: no network. It runs the
 * tasks it is handed; each task keeps its settings here under its class name.
 */
public final class a_2 {
    /** Set once the SDK is initialised; guards a second start. */
    public static final AtomicBoolean i = new AtomicBoolean(false);
    private static a_2 instance;

    public final Map<String, List<Object>> settings = new LinkedHashMap<>();

    public static synchronized a_2 l() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    public void e(Runnable task) {
        task.run();
    }

    /** A start-up task that keeps its values in the agent's settings. */
    public abstract static class Task implements Runnable {
        private final a_2 agent;
        private final List<Object> values;

        protected Task(a_2 agent, Object... values) {
            this.agent = agent;
            this.values = Arrays.asList(values);
        }

        @Override
        public void run() {
            agent.settings.put(getClass().getSimpleName(), values);
            l1.b(3, "FlurryAgentImpl", getClass().getSimpleName() + " " + values);
        }
    }
}
