/*
 * Maps reward class simple names to classes, so a reward type named by a string can be built by
 * reflection.
 */
package ifly.battlePass.pass.reward;

import java.util.HashMap;
import java.util.Map;

public class RewardRegister {
    private static final Map<String, Class<? extends RewardAbstract>> REWARDS = new HashMap<>();

    public static void registerReward(Class<? extends RewardAbstract> reward) {
        // Keyed by simple name, so two classes with the same simple name leave only the one
        // registered last.
        REWARDS.put(reward.getSimpleName(), reward);
    }

    public static RewardAbstract createReward(String classname) {
        Class<? extends RewardAbstract> rewardclass = REWARDS.get(classname);
        if (rewardclass == null) {
            throw new RuntimeException("Task type not found");
        }
        try {
            // The class needs an accessible no-argument constructor; any reflection failure is
            // rethrown as a RuntimeException naming the class.
            return rewardclass.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new RuntimeException("Failed to create reward " + classname, e);
        }
    }
}
