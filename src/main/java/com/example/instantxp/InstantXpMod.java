package com.example.instantxp;

import net.fabricmc.api.ModInitializer;

/**
 * InstantXpMod
 *
 * 作用：让经验球被“即时拾取”，经验直接结算给最近的玩家。
 *
 * 原理简述：
 * - 通过 Mixin 注入 `ExperienceOrb#tick` 的头部，在每次 tick 执行默认逻辑之前：
 *   - 计算距离经验球最近、且未处于旁观者模式的玩家；
 *   - 将经验球隐藏并移动到该玩家处，调用 `playerTouch` 将经验值结算到该玩家；
 *   - 并 cancel 掉 `tick` 的后续逻辑。
 *
 * 前置条件：
 * - 仅在服务器侧生效（仅处理 `ServerLevel` 中的经验球实体）。
 *
 * 限制与注意事项：
 * - 仅拾取至最近玩家，不按距离在多名玩家之间分摊经验。
 */
public final class InstantXpMod implements ModInitializer {
	public static final String MOD_ID = "instantxp";

   
	/**
	 * Nothing is registered here; all behaviour comes from the ExperienceOrb mixin.
	 */
	@Override
	public void onInitialize() {
	}
}
