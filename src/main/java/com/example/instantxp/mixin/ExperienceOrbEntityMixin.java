/*
 * Runs at the start of every experience orb tick on the server. It finds the nearest non-spectator
 * server player by squared distance, hides the orb, moves it onto that player and feeds it to them
 * until the orb is gone, then cancels the normal tick. Client-side orbs, and levels with no
 * eligible player, return early and tick as usual.
 */
package com.example.instantxp.mixin;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * ExperienceOrbEntityMixin
 *
 * 注入点：`ExperienceOrb#tick` 的头部。
 * 目的：在经验球开始执行其默认的移动与拾取逻辑之前，直接将其“即时拾取”给最近玩家并取消后续逻辑，
 *       从而达到即刻结算经验的效果。
 *
 * 典型效果：经验球被隐藏，经验直接计入玩家的经验进度条/等级。
 *
 * 限制：
 * - 在无玩家在线或所有玩家均为旁观者时不进行任何处理。
 */
@Mixin(ExperienceOrb.class)
public abstract class ExperienceOrbEntityMixin {

    /**
     * 在经验球 `tick` 方法头部注入：
     * - 选择最近且非旁观者的玩家；
     * - 隐藏经验球并将其移动到该玩家处；
     * - 调用 `playerTouch` 立刻结算经验；
     * - 取消本次 tick 的后续逻辑。
     */
    @Inject(method = "tick", at = @At("HEAD"), cancellable = true)
    private void instantxp$giveXpDirectly(final CallbackInfo ci) {
        final ExperienceOrb orb = (ExperienceOrb) (Object) this;
        final Level world = orb.level();

        if (!(world instanceof ServerLevel serverWorld)) {
            return;
        }

        final List<? extends Player> players = serverWorld.players();
        if (players.isEmpty()) {
            return;
        }

        ServerPlayer closest = null;
        double closestDistance = Double.MAX_VALUE;
        for (final Player player : players) {
            if (!(player instanceof ServerPlayer serverPlayer) || serverPlayer.isSpectator()) {
                continue;
            }
            // Squared distance keeps the ordering without a square root; with strict less-than,
            // the first player in list order wins ties.
            final double distance = serverPlayer.distanceToSqr(orb);
            if (distance < closestDistance) {
                closestDistance = distance;
                closest = serverPlayer;
            }
        }

        if (closest == null) {
            return;
        }

        orb.setInvisible(true);
        orb.snapTo(closest.getX(), closest.getY() + 0.5D, closest.getZ(), 0.0F, 0.0F);
        // Resetting the pickup delay before each touch lets repeated touches go through within
        // this single tick.
        while (orb.isAlive()) {
            closest.takeXpDelay = 0;
            orb.playerTouch(closest);
        }
        // Cancelling skips the normal movement and pickup for this tick.
        ci.cancel();
    }
}
