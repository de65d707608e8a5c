/*
 * Damages players who attack or break blocks that match the material test in the probe loop. An
 * attack records the player in potentialBreakers. Each world tick then probes along that player's
 * view and moves matching players into breakingPlayers, who lose one point of health on every
 * later tick. Enough misses drop a player from both collections. Breaking a matching block clears
 * both records, and costs one point if per-tick damage had not already begun.
 */
package net.elmevan.damagablecactus.event;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1657;
import net.minecraft.class_2680;
import net.minecraft.class_3614;
import net.minecraft.class_3965;

public class CactusBlockAttackedEvent {
    /**
     * Players currently damaged every tick; entries without a key in potentialBreakers are dropped
     * on the next tick.
     */
    private static final ArrayList<UUID> breakingPlayers = Lists.newArrayList();
    /**
     * Players who attacked a block, mapped to how many probe misses they have had since that
     * attack.
     */
    private static final HashMap<UUID, Integer> potentialBreakers = new HashMap<>();

    public static void init() {
        ServerTickEvents.START_WORLD_TICK.register(serverWorld -> {
            // An explicit iterator lets entries be removed mid-walk without a
            // ConcurrentModificationException.
            Iterator<UUID> iter = breakingPlayers.iterator();

            while(iter.hasNext()) {
                UUID uuid = iter.next();

                if(!potentialBreakers.containsKey(uuid)) {
                    iter.remove();
                    continue;
                }

                // This pass runs before the probe pass, so a player added below is first damaged
                // on the next tick; the lookup may yield null, which damagePlayer ignores.
                damagePlayer(serverWorld.method_18470(uuid));
            }

            // The loop walks a copy because misses remove keys from the map inside it.
            for (UUID uuid: Lists.newArrayList(potentialBreakers.keySet())) {
                class_1657 player = serverWorld.method_18470(uuid);

                // Players not found in this world are skipped without counting a miss.
                if(player == null) continue;

                boolean hasCactus = false;

                // Probe along the look direction in half-block steps up to reach distance
                for(float i = 0; i<5; i+=0.5f) {
                    // Each step casts a view trace of length i to a hit result and reads the block
                    // state at the hit position.
                    class_3965 result = (class_3965) player.method_5745(i, 0, true);
                    class_2680 state = serverWorld.method_8320(result.method_17777());

                    if(state.method_26207().equals(class_3614.field_15925)) {
                        hasCactus = true;
                        break;
                    }
                }

                // Misses add up and are not reset by a hit: starting from 0, misses store 1 to 4
                // and the fifth removes the player.
                if(!hasCactus) {
                    if(breakingPlayers.contains(uuid)) breakingPlayers.remove(uuid);

                    int times = potentialBreakers.get(uuid);
                    if(++times >= 5) {
                        potentialBreakers.remove(uuid);
                    } else {
                        potentialBreakers.put(uuid, times);
                    }
                    continue;
                }
                // The contains check keeps the list free of duplicates, so no player is damaged
                // twice in one tick.
                if(!breakingPlayers.contains(uuid)) breakingPlayers.add(uuid);
            }
        });

        AttackBlockCallback.EVENT.register((player, world, hand, pos, dir) -> {
            if (!world.field_9236) {
                // Every attack on any block, server side only, records the player or resets an
                // existing count to 0.
                potentialBreakers.put(player.method_5667(), 0);

            }
            return class_1269.field_5811;
        });

        PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, entity) -> {
            if (!world.field_9236) {
                UUID uuid = player.method_5667();

                // A player already damaged each tick is not charged this extra point.
                if(state.method_26207().equals(class_3614.field_15925) && !breakingPlayers.contains(uuid)) {
                    damagePlayer(player);
                }
                // Both records are cleared, so a further attack starts the count again from 0.
                if(breakingPlayers.contains(uuid)) breakingPlayers.remove(uuid);
                if(potentialBreakers.containsKey(uuid)) potentialBreakers.remove(uuid);
            }
        });
    }

    private static void damagePlayer(class_1657 player) {
        // Creative players are never damaged.
        if(player != null && !player.method_7337()) {
            player.method_5643(class_1282.field_5848, 1);
        }
    }
}
