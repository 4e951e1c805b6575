/*
 * Groups several reward actions as one reward and joins their description lines in list order into
 * a new list: a part with two lines and a part with one give three lines.
 */
package ifly.battlePass.pass.reward;

import java.util.ArrayList;
import java.util.List;

public class Reward {
    List<RewardAbstract> reward = new ArrayList<>();

    public List<RewardAbstract> getReward() {
        return reward;
    }

    public List<String> getRewardDescription(){
        List<String> list = new ArrayList<>();
        reward.forEach(e->{
            list.addAll(e.getDescription());
        });
        return list;
    }
}
