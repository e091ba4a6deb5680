// Stand-in for Forge 47's mod loading (not the real Forge): finds the mod, builds it, posts its loading events and reports what it registered.
package net.minecraftforge.fml;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    private static final Map<ResourceKey<CreativeModeTab>, CreativeModeTab> TABS = new LinkedHashMap<>();
    private static String modId;

    public static void main(String[] args) {
        load();
        report();
    }

    /** Loads the mod as a client would, once per JVM; gives its mod id. */
    public static synchronized String load() {
        if (modId != null) {
            return modId;
        }
        System.setProperty("org.apache.logging.log4j.level", System.getProperty("org.apache.logging.log4j.level", "INFO"));
        try {
            URL toml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
            String text;
            try (InputStream in = toml.openStream()) {
                text = new String(in.readAllBytes());
            }
            // Only the first modId in mods.toml is taken here, while Forge loads every mod entry
            // the file lists.
            Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
            String wanted = id.find() ? id.group(1) : null;
            IEventBus modBus = new EventBus();
            new FMLJavaModLoadingContext(modBus);
            Class<?> modClass = null;
            for (Class<?> type : modClasses(Path.of(toml.toURI()).getParent().getParent())) {
                Mod mod = type.getAnnotation(Mod.class);
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (mod != null && mod.value().equals(wanted)) {
                    modClass = type;
                } else if (subscriber != null && subscriber.modid().equals(wanted) && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
                }
            }
            if (modClass == null) {
                throw new IllegalStateException("no @Mod class for mod id " + wanted + " in META-INF/mods.toml");
            }
            modClass.getConstructor().newInstance();
            for (ForgeRegistry<?> registry : ForgeRegistry.all()) {
                modBus.post(new RegisterEvent(registry.getRegistryKey(), registry));
            }
            Map<EntityType<? extends LivingEntity>, AttributeSupplier> attributes = new LinkedHashMap<>();
            modBus.post(new EntityAttributeCreationEvent(attributes));
            attributes.forEach(DefaultAttributes::put);
            // The two setup events are posted on this thread in turn, each followed at once by its
            // enqueued work, whereas Forge dispatches such events to mods in parallel.
            for (ParallelDispatchEvent event : List.of(new FMLCommonSetupEvent(), new FMLClientSetupEvent())) {
                modBus.post(event);
                event.runEnqueuedWork();
            }
            // Only four vanilla tabs are built here, each with nothing but a title, while the game
            // itself has more creative tabs.
            for (ResourceKey<CreativeModeTab> key : List.of(CreativeModeTabs.f_256731_, CreativeModeTabs.f_256839_,
                    CreativeModeTabs.f_256968_, CreativeModeTabs.f_256869_)) {
                TABS.put(key, CreativeModeTab.builder().m_257941_(Component.m_237115_("itemGroup." + key.m_135782_().m_135815_())).m_257652_());
            }
            ForgeRegistry<CreativeModeTab> tabs = ForgeRegistry.of(Registries.f_279569_);
            tabs.getKeys().forEach(name -> TABS.put(ResourceKey.m_135785_(Registries.f_279569_, name), tabs.getValue(name)));
            TABS.forEach((key, tab) -> {
                tab.m_269498_(new CreativeModeTab.ItemDisplayParameters(false));
                modBus.post(new BuildCreativeModeTabContentsEvent(tab, key));
            });
            modId = wanted;
            return modId;
        } catch (Exception e) {
            throw new IllegalStateException("could not load the mod", e);
        }
    }

    /** The classes compiled beside META-INF/mods.toml, but for the stand-in's. */
    private static List<Class<?>> modClasses(Path root) throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
                if (!name.matches("(net\\.minecraft|com\\.mojang|software\\.bernie).*")) {
                    classes.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
                }
            }
        }
        return classes;
    }

    private static void report() {
        Map<EntityType<?>, EntityRenderer<?>> renderers = EntityRenderers.m_174049_(new EntityRendererProvider.Context());
        List<String> placements = new ArrayList<>();
        System.out.println("Entity types (category, size, attributes; renderer):");
        for (ResourceLocation name : ForgeRegistries.ENTITY_TYPES.getKeys()) {
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(name);
            @SuppressWarnings("unchecked")
            AttributeSupplier attributes = DefaultAttributes.m_22297_((EntityType<? extends LivingEntity>) type);
            System.out.println("  " + name + " " + type.m_20674_() + " " + type.m_20678_() + " x " + type.m_20679_()
                    + (attributes == null ? "" : " " + attributes) + "; " + renderers.get(type).getClass().getName());
            if (SpawnPlacements.m_21752_(type) != SpawnPlacements.Type.NO_RESTRICTIONS) {
                placements.add("  " + name + " " + SpawnPlacements.m_21752_(type));
            }
        }
        System.out.println("Items:");
        for (ResourceLocation name : ForgeRegistries.ITEMS.getKeys()) {
            FoodProperties food = ForgeRegistries.ITEMS.getValue(name).m_41473_();
            if (name.m_135827_().equals(modId)) {
                System.out.println("  " + name + (food == null ? "" : " food: nutrition " + food.m_38744_() + ", saturation "
                        + food.m_38745_() + (food.m_38746_() ? ", meat" : "") + food.m_38749_().stream()
                        .map(e -> ", " + e.getFirst() + " (chance " + e.getSecond() + ")").reduce("", String::concat)));
            }
        }
        System.out.println("Creative tabs:");
        TABS.forEach((key, tab) -> System.out.println("  " + key.m_135782_() + " " + tab.m_40786_() + ": "
                + tab.m_261235_().stream().map(stack -> stack.m_41720_().toString()).toList()));
        System.out.println("Spawn placements:");
        placements.forEach(System.out::println);
    }
}
