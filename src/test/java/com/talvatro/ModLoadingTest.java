/*
 * Loads the mod once before all tests, then checks what it registered: entity types, default
 * attributes, the creative tab's items and spawn eggs, spawn placements, one renderer per entity
 * type, each Gecko model's texture, geometry and animation files, and the saddle layer on a
 * kelpie. The helpers form a chain: render sets an entity's speed and draws it through
 * drawnTextures, which records every render type the renderer asks for, and then reads the
 * animation its controller picked. resource reads an asset off the classpath, and names keeps the
 * paths of keys in the talvatro namespace.
 */
package com.talvatro;

import com.talvatro.entity.KelpieHorseEntity;
import com.talvatro.init.ModCreativeTabs;
import com.talvatro.init.ModEntities;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ModLoadingTest {
    /**
     * The eleven creature ids that the loops and the count of 11 rely on; the ball entity type is
     * added separately where needed.
     */
    static final List<String> CREATURES = List.of("bald_eagle", "buffalo", "golden_retriever", "hippogriff", "kelpie_horse",
            "maned_wolf", "river_dolphin", "sea_butterfly", "sea_slug", "seal", "sleipnir_horse");

    @BeforeAll
    static void load() {
        ModLoader.load();
    }

    @SuppressWarnings("unchecked")
    @Test
    void registersEntityTypesAttributesItemsAndTab() {
        Set<String> types = names(ForgeRegistries.ENTITY_TYPES.getKeys());
        Set<String> expected = new TreeSet<>(CREATURES);
        expected.add("chewed_tennis_ball");
        assertEquals(expected, types);
        for (String creature : CREATURES) {
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("talvatro", creature));
            // No assertion here: the loop passes only if each type has default attributes holding
            // Attributes.f_22276_, since a missing supplier gives null and the chained call throws
            // a NullPointerException.
            DefaultAttributes.m_22297_((EntityType<? extends LivingEntity>) type).m_22245_(Attributes.f_22276_);
        }
        assertNull(DefaultAttributes.m_22297_((EntityType<? extends LivingEntity>) (EntityType<?>) ModEntities.CHEWED_TENNIS_BALL.get()));
        // The kelpie's value for that attribute must be exactly 40.0.
        assertEquals(40.0, DefaultAttributes.m_22297_(ModEntities.KELPIE_HORSE.get()).m_22245_(Attributes.f_22276_));

        List<String> tabItems = ModCreativeTabs.TALVATRO_TAB.get().m_261235_().stream().map(s -> s.m_41720_().toString()).toList();
        // The order must match the tab exactly and is not plain string order: sea_slug_gel would
        // sort before seal_blubber because an underscore comes before the letter l.
        assertEquals(List.of("buffalo_meat", "canine_tooth", "chewed_tennis_ball", "cursed_horse_shoe", "eagle_eye_gem",
                "ethereal_horse_hoof", "hippogriff_feather", "pearlescent_dust", "seal_blubber", "sea_slug_gel", "waterlogged_bone")
                .stream().map(n -> "talvatro:" + n).toList(), tabItems);
        Set<String> items = names(ForgeRegistries.ITEMS.getKeys());
        // Keeps only talvatro items that are spawn eggs or in the tab, so 11 eggs plus the 11 tab
        // items make 22; any other talvatro item is ignored.
        items.removeIf(n -> !n.endsWith("_spawn_egg") && !tabItems.contains("talvatro:" + n));
        assertEquals(11 + 11, items.size());
        for (String creature : CREATURES) {
            SpawnEggItem egg = (SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("talvatro", creature + "_spawn_egg"));
            // Each egg, asked with a null tag, must give back exactly the registered type of its
            // creature.
            assertSame(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("talvatro", creature)), egg.m_43228_(null));
        }
    }

    @Test
    void registersSpawnPlacementsOnGroundAndInWater() {
        for (String creature : CREATURES) {
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("talvatro", creature));
            // The four sea creatures must spawn IN_WATER and the other seven ON_GROUND.
            boolean sea = List.of("seal", "river_dolphin", "sea_slug", "sea_butterfly").contains(creature);
            assertEquals(sea ? SpawnPlacements.Type.IN_WATER : SpawnPlacements.Type.ON_GROUND, SpawnPlacements.m_21752_(type), creature);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    void geckoModelsNameResourcesThatHoldEveryAnimationTheControllersSet() throws IOException {
        Map<EntityType<?>, EntityRenderer<?>> renderers = EntityRenderers.m_174049_(new EntityRendererProvider.Context());
        // Every registered entity type, in any namespace, must have a renderer, and the renderer
        // map must hold no other types.
        assertEquals(Set.copyOf(ForgeRegistries.ENTITY_TYPES.getKeys()),
                Set.copyOf(renderers.keySet().stream().map(ForgeRegistries.ENTITY_TYPES::getKey).toList()));
        TestWorld world = new TestWorld();
        // The water box spans z 20 to 60 and y 0 to 3, so creatures spawned at z 0.5 stand outside
        // it and the dolphin at z 40.5 stands inside it.
        world.fill(Blocks.f_49990_, 0, 0, 20, 40, 3, 60);
        for (String creature : CREATURES) {
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("talvatro", creature));
            GeoEntityRenderer renderer = (GeoEntityRenderer) renderers.get(type);
            Entity onGround = world.spawn(type, 0.5, 0, 0.5);
            world.tick(1);
            Set<String> seen = new TreeSet<>();
            // Four draws: standing, at speeds 0.2 and 0.5, and a second entity spawned 5 blocks up
            // at 0.2; the animation picked each time goes into seen.
            seen.add(render(renderer, onGround, 0));
            seen.add(render(renderer, onGround, 0.2));
            seen.add(render(renderer, onGround, 0.5));
            seen.add(render(renderer, world.spawn(type, 0.5, 5, 0.5), 0.2));
            if (creature.equals("river_dolphin")) {
                Entity dolphin = world.spawn(type, 20.5, 1, 40.5);
                // With speed -1 the dolphin's own motion is left alone; the wait ends once its
                // controller picks an animation ending in .jump, so that name is seen too.
                assertTrue(world.tickUntil(4000, () -> render(renderer, dolphin, -1).endsWith(".jump")));
                seen.add(render(renderer, dolphin, -1));
            }
            GeoModel model = renderer.getGeoModel();
            assertNotNull(resource(model.getTextureResource((GeoAnimatable) onGround)));
            assertTrue(resource(model.getModelResource((GeoAnimatable) onGround)).contains("\"minecraft:geometry\""), creature);
            String animations = resource(model.getAnimationResource((GeoAnimatable) onGround));
            Set<String> inFile = new TreeSet<>();
            // Collects every quoted name starting with animation. followed by lowercase letters,
            // underscores or dots; a name with digits or capitals would not match.
            Matcher names = Pattern.compile("\"(animation\\.[a-z_.]+)\"").matcher(animations);
            while (names.find()) {
                inFile.add(names.group(1));
            }
            // Both ways: every animation in the file must be picked in one of the draws, and no
            // picked animation may be missing from the file.
            assertEquals(inFile, seen, creature);
        }
    }

    @Test
    void aSaddledKelpieIsDrawnWithTheHorseSaddle() {
        EntityRenderer<?> renderer = EntityRenderers.m_174049_(new EntityRendererProvider.Context()).get(ModEntities.KELPIE_HORSE.get());
        KelpieHorseEntity kelpie = new TestWorld().spawn(ModEntities.KELPIE_HORSE.get(), 0.5, 0, 0.5);
        // The texture list is compared as one string, so contains finds the saddle path anywhere
        // in it; it must be absent before m_5853_(null) and present after.
        assertFalse(drawnTextures(renderer, kelpie).contains("minecraft:textures/entity/horse/horse_saddle.png"));
        kelpie.m_5853_(null);
        assertTrue(drawnTextures(renderer, kelpie).contains("minecraft:textures/entity/horse/horse_saddle.png"));
        assertNotNull(ModLoadingTest.class.getClassLoader().getResource("assets/minecraft/textures/entity/horse/horse_saddle.png"));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static String drawnTextures(EntityRenderer renderer, Entity entity) {
        List<String> asked = new ArrayList<>();
        // The buffer source records the text of every render type asked for and returns null for
        // each.
        MultiBufferSource buffers = type -> {
            asked.add(type.toString());
            return null;
        };
        // Draws with both float arguments at 0 and a light value of 0; the result is the recorded
        // list's toString.
        renderer.m_7392_(entity, 0F, 0F, new PoseStack(), buffers, 0);
        return asked.toString();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static String render(GeoEntityRenderer renderer, Entity entity, double speed) {
        // A negative speed leaves the motion untouched; otherwise x velocity is set to speed, y is
        // kept and z is set to 0.
        if (speed >= 0) {
            entity.m_20334_(speed, entity.m_20184_().f_82480_, 0);
        }
        drawnTextures(renderer, entity);
        // The draw just before lets the controllers pick an animation; the name returned is the
        // first stage of the current raw animation of the controller named controller.
        Map<String, AnimationController<?>> controllers = new HashMap<>(((GeoAnimatable) entity).getAnimatableInstanceCache()
                .getManagerForId(entity.m_19879_()).getAnimationControllers());
        return controllers.get("controller").getCurrentRawAnimation().getAnimationStages().get(0).animationName();
    }

    static String resource(ResourceLocation location) throws IOException {
        try (InputStream in = ModLoadingTest.class.getClassLoader().getResourceAsStream(
                "assets/" + location.m_135827_() + "/" + location.m_135815_())) {
            assertNotNull(in, location.toString());
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static Set<String> names(Set<ResourceLocation> keys) {
        Set<String> names = new TreeSet<>();
        // Keeps only keys in the talvatro namespace and returns their paths, sorted because the
        // set is a TreeSet.
        keys.stream().filter(k -> k.m_135827_().equals("talvatro")).forEach(k -> names.add(k.m_135815_()));
        return names;
    }
}
