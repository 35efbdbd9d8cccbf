/*
 * Builds GUI widgets and animation scenes for a GUI manager from an XML layout file.
 * g_LoadGuiAsset parses the file and walks every "element" child of "gui". The "type" attribute
 * picks a widget class, which is built from the element's attributes (with defaults where one is
 * missing) and registered with the manager. It then walks the "scene" children of "animation",
 * adding each scene followed by its blend and movement steps. Image names are resolved through
 * g_fnGetImage, which checks the passed resource list and then the engine-wide GFX store. Raster
 * offsets and the secondary image name are locals that outlive one loop pass, so the order of
 * elements in the XML can matter.
 */
package com.valberen.footballpocketmanager;

class bb_gui_asset {
	/**
	 * Returns false only for a null manager, a null document or a reported parse error; otherwise
	 * returns true, even when no element or scene was found. yoffset is added to the y of every
	 * widget except text formatters, and never to scene coordinates. For example, y="40" with
	 * yoffset 100 places the widget at 140.
	 */
	public static boolean g_LoadGuiAsset(c_myGuiManager manager, String path, c_myResourceList resourceList, int yoffset) {
		if (manager == null) {
			return false;
		}
		// The error object is filled by the parser and checked together with the returned
		// document, because a parse can fail without returning null.
		c_XMLError parseError = new c_XMLError().m_XMLError_new();
		c_XMLDoc xmlDocument = bb_engine_xml.g_ParseXML(bb_app.g_LoadString(path), parseError, 1);
		if (xmlDocument == null || parseError.m_error) {
			// The message includes the path so the failing asset can be identified; nothing is
			// registered with the manager in this case.
			bb_std_lang.print("Fehler beim Laden von GuiAsset " + path);
			return false;
		}
		// The loop below stops as soon as a node reports itself not valid, so an element list that
		// is absent or empty registers no widgets.
		c_XMLNode element = xmlDocument.p_GetChild2("gui").p_GetChild2("element");
		// Declared outside the loop so that the value set by one mirror element is still present
		// when a later element is read.
		String secondaryImageName = "";
		// rasterX and rasterY keep their last values across elements; they are only reassigned
		// when an element has a non-zero raster.
		int rasterX = 0;
		int rasterY = 0;
		while (element.m_valid) {
			String id = element.p_GetAttribute("id", "");
			String type = element.p_GetAttribute("type", "");
			int group = element.p_GetAttribute4("group", 0);
			// Attribute defaults apply when an attribute is absent: layer -1, group 0, raster 0,
			// rotation 0, and scale, scale_x, scale_y and alpha 1.0.
			int layer = element.p_GetAttribute4("layer", -1);
			int raster = element.p_GetAttribute4("raster", 0);
			float rotation = element.p_GetAttribute5("rot", 0.0f);
			float scale = element.p_GetAttribute5("scale", 1.0f);
			float scaleX = element.p_GetAttribute5("scale_x", 1.0f);
			float scaleY = element.p_GetAttribute5("scale_y", 1.0f);
			float alpha = element.p_GetAttribute5("alpha", 1.0f);
			int x = element.p_GetAttribute4("x", 0);
			// yoffset is applied once here, so every branch that uses y gets the shifted value.
			int y = element.p_GetAttribute4("y", 0) + yoffset;
			// raster offsets carry over to following elements until overridden
			if (raster != 0) {
				// A raster element that lacks raster_x or raster_y resets the offset to 0 rather
				// than keeping the previous one. For example, raster="3" raster_x="8" leads to
				// p_SetRaster(3, 8, 0).
				rasterX = element.p_GetAttribute4("raster_x", 0);
				rasterY = element.p_GetAttribute4("raster_y", 0);
			}
			// compareTo returning 0 means the two strings are equal; a type that matches none of
			// the branches below creates nothing and is skipped without a message.
			int compareResult = type.compareTo("textformatter");
			if (compareResult == 0) {
				c_myTextFormatter formatter = new c_myTextFormatter().m_myTextFormatter_new();
				formatter.m_textWidth = element.p_GetAttribute4("width", 0);
				formatter.m_textHeight = element.p_GetAttribute4("height", 0);
				formatter.m_lineHeight = element.p_GetAttribute4("lineheight", 0);
				// The formatter reads x and y again without yoffset, so it is not shifted like the
				// other widgets.
				formatter.m_textX = element.p_GetAttribute4("x", 0);
				formatter.m_textY = element.p_GetAttribute4("y", 0);
				// A formatter with an empty id is built but never handed to the manager.
				if (id.compareTo("") != 0) {
					manager.p_AddTextFormatter(formatter, id);
				}
			} else if (type.compareTo("point") == 0) {
				c_myGuiObjectLink pointObject = new c_myGuiObjectLink().m_myGuiObjectLink_new(id, x, y, group);
				if (raster != 0) {
					pointObject.p_SetRaster(raster, rasterX, rasterY);
				}
				manager.p_SetGuiObject(pointObject);
			} else if (type.compareTo("simpleslider") == 0) {
				// Width and height default to -1 here, and the two fixed values 20 and 10 are
				// passed for every slider regardless of the XML.
				c_myGuiSimpleSliderVertical verticalSlider = new c_myGuiSimpleSliderVertical().m_myGuiSimpleSliderVertical_new(id, layer, g_fnGetImage(resourceList, element.p_GetAttribute("slider_image", "")), g_fnGetImage(resourceList, element.p_GetAttribute("bg_image", "")), element.p_GetAttribute4("width", -1), element.p_GetAttribute4("height", -1), 20, 10, x, y, group);
				if (raster != 0) {
					verticalSlider.p_SetRaster(raster, rasterX, rasterY);
				}
				manager.p_SetGuiObject(verticalSlider);
			} else if (type.compareTo("image") == 0) {
				String imageName = element.p_GetAttribute("image", "");
				boolean centerMode = element.p_GetAttribute3("centermode", false);
				c_myGuiImage image2 = new c_myGuiImage().m_myGuiImage_new(id, layer, x, y, element.p_GetAttribute4("max_width", -1), element.p_GetAttribute4("max_height", -1), alpha, g_fnGetImage(resourceList, imageName), centerMode, scaleX, scaleY, element.p_GetAttribute4("frame", 0), group);
				// Rotation is not a constructor parameter, so it is assigned after construction.
				image2.m_currentRotation = rotation;
				// Lock info is always set, using the lockedimage, lockedframe and lockedalpha
				// attributes or their defaults.
				image2.p_SetLockInfo(g_fnGetImage(resourceList, element.p_GetAttribute("lockedimage", "")), element.p_GetAttribute4("lockedframe", 0), element.p_GetAttribute5("lockedalpha", 1.0f));
				if (raster != 0) {
					image2.p_SetRaster(raster, rasterX, rasterY);
				}
				manager.p_SetGuiObject(image2);
			} else if (type.compareTo("animatedimage") == 0) {
				c_Image[] imageArray;
				c_Image[] imageArray2 = new c_Image[0];
				// The "images" attribute is a comma-separated list of image names; the literal
				// entry "null" asks for an empty frame slot.
				String[] split = bb_std_lang.split(element.p_GetAttribute("images", ""), ",");
				// With no entries, the widget receives a zero-length image array.
				if (bb_std_lang.length(split) <= 0) {
					imageArray = imageArray2;
				} else {
					int length = 0;
					// The array is first sized to the number of entries, and length counts the
					// slots actually filled.
					c_Image[] imageArrayResize = (c_Image[]) bb_std_lang.resize(imageArray2, bb_std_lang.length(split), c_Image.class);
					int index = 0;
					// Tracing images="a,null,b" when b cannot be resolved: a fills slot 0 (length
					// 1), "null" fills slot 1 with null (length 2), and b writes null into slot 2
					// without raising length, so the array is cut to [a, null].
					while (index <= bb_std_lang.length(split) - 1) {
						String entry = split[index];
						if (entry.compareTo("null") != 0) {
							// images that cannot be found are left out
							imageArrayResize[length] = g_fnGetImage(resourceList, split[index]);
							// If the lookup fails, length is not raised, so the next entry
							// overwrites this slot.
							if (imageArrayResize[length] != null) {
								length++;
							}
						} else {
							imageArrayResize[length] = null;
							length++;
						}
						index++;
					}
					imageArray = imageArrayResize;
					// The array is shrunk only when at least one named image was not found; the
					// entry count and the final length differ only in that case.
					if (length != bb_std_lang.length(split)) {
						imageArray = (c_Image[]) bb_std_lang.resize(imageArrayResize, length, c_Image.class);
					}
				}
				// framespeed defaults to 0, and the separate scale_x and scale_y values are used
				// here instead of scale.
				c_myGuiAnimatedImage animatedImage2 = new c_myGuiAnimatedImage().m_myGuiAnimatedImage_new(id, layer, x, y, element.p_GetAttribute4("max_width", -1), element.p_GetAttribute4("max_height", -1), alpha, imageArray, element.p_GetAttribute4("framespeed", 0), scaleX, scaleY, group);
				if (raster != 0) {
					animatedImage2.p_SetRaster(raster, rasterX, rasterY);
				}
				manager.p_SetGuiObject(animatedImage2);
			} else if (type.compareTo("image_stretch") == 0) {
				String imageName = element.p_GetAttribute("image", "");
				c_myGuiStretchImage image3 = new c_myGuiStretchImage().m_myGuiStretchImage_new(id, layer, x, y, element.p_GetAttribute4("width", -1), element.p_GetAttribute4("height", -1), alpha, g_fnGetImage(resourceList, imageName), element.p_GetAttribute4("frame", 0), group);
				if (raster != 0) {
					image3.p_SetRaster(raster, rasterX, rasterY);
				}
				manager.p_SetGuiObject(image3);
			} else if (type.compareTo("image_mirror") == 0) {
				String imageNameA = element.p_GetAttribute("image_a", "");
				// image_b is kept in the outer variable and cleared when it names the same image
				// as image_a.
				secondaryImageName = element.p_GetAttribute("image_b", "");
				if (secondaryImageName.compareTo(imageNameA) == 0) {
					secondaryImageName = "";
				}
				// The single scale attribute is passed for both axes; scale_x and scale_y are not
				// read by the mirror types.
				c_myGuiMirrorImage mirrorImage = new c_myGuiMirrorImage().m_myGuiMirrorImage_new(id, layer, x, y, g_fnGetImage(resourceList, imageNameA), g_fnGetImage(resourceList, secondaryImageName), scale, scale, group);
				if (raster != 0) {
					mirrorImage.p_SetRaster(raster, rasterX, rasterY);
				}
				manager.p_SetGuiObject(mirrorImage);
			} else if (type.compareTo("image_mirror_xy") == 0) {
				String imageNameA = element.p_GetAttribute("image_a", "");
				secondaryImageName = element.p_GetAttribute("image_b", "");
				if (secondaryImageName.compareTo(imageNameA) == 0) {
					secondaryImageName = "";
				}
				c_myGuiMirrorImageXY mirrorImageXY = new c_myGuiMirrorImageXY().m_myGuiMirrorImageXY_new(id, layer, x, y, g_fnGetImage(resourceList, imageNameA), g_fnGetImage(resourceList, secondaryImageName), scale, scale, group);
				if (raster != 0) {
					mirrorImageXY.p_SetRaster(raster, rasterX, rasterY);
				}
				manager.p_SetGuiObject(mirrorImageXY);
			} else if (type.compareTo("rect") == 0) {
				// Width and height default to 0 and the colour channels default to -1.
				c_myGuiRect rectangle = new c_myGuiRect().m_myGuiRect_new(id, layer, x, y, element.p_GetAttribute4("width", 0), element.p_GetAttribute4("height", 0), element.p_GetAttribute4("r", -1), element.p_GetAttribute4("g", -1), element.p_GetAttribute4("b", -1), element.p_GetAttribute4("shadow", 0), group);
				if (raster != 0) {
					rectangle.p_SetRaster(raster, rasterX, rasterY);
				}
				// Alpha is not a constructor parameter, so both the root and current alpha are set
				// to the XML value afterwards.
				rectangle.m_rootAlpha = alpha;
				rectangle.m_currentAlpha = alpha;
				// rectangles without size are not added
				if (rectangle.m_width != 0 && rectangle.m_height != 0) {
					manager.p_SetGuiObject(rectangle);
				}
			} else if (type.compareTo("image_mirror_y") == 0) {
				String imageNameA = element.p_GetAttribute("image_a", "");
				secondaryImageName = element.p_GetAttribute("image_b", "");
				if (secondaryImageName.compareTo(imageNameA) == 0) {
					secondaryImageName = "";
				}
				c_myGuiMirrorImageY mirrorImageY = new c_myGuiMirrorImageY().m_myGuiMirrorImageY_new(id, layer, x, y, g_fnGetImage(resourceList, imageNameA), g_fnGetImage(resourceList, secondaryImageName), scale, scale, group);
				if (raster != 0) {
					mirrorImageY.p_SetRaster(raster, rasterX, rasterY);
				}
				manager.p_SetGuiObject(mirrorImageY);
			} else if (type.compareTo("image_mirror4") == 0) {
				String imageName = element.p_GetAttribute("image", "");
				if (secondaryImageName.compareTo(imageName) == 0) {
					secondaryImageName = "";
				}
				// Only one image is passed to the four-way mirror, and it uses the single scale
				// for both axes.
				c_myGuiMirrorFourImage mirrorFourImage = new c_myGuiMirrorFourImage().m_myGuiMirrorFourImage_new(id, layer, x, y, g_fnGetImage(resourceList, imageName), scale, scale, group);
				if (raster != 0) {
					mirrorFourImage.p_SetRaster(raster, rasterX, rasterY);
				}
				manager.p_SetGuiObject(mirrorFourImage);
			} else if (type.compareTo("cbox") == 0) {
				// Boolean flags are parsed by g_ConvertToBool with a fallback value; "report"
				// falls back to true, while onlyhit and onlytouchevent fall back to false.
				c_myGuiButtonRect buttonRect = new c_myGuiButtonRect().m_myGuiButtonRect_new(id, x, y, element.p_GetAttribute4("cw", 0), element.p_GetAttribute4("ch", 0), bb_myengine.g_ConvertToBool(element.p_GetAttribute("onlyhit", ""), false), bb_myengine.g_ConvertToBool(element.p_GetAttribute("onlytouchevent", ""), false), bb_myengine.g_ConvertToBool(element.p_GetAttribute("report", ""), true), group);
				buttonRect.m_isTooltip = bb_myengine.g_ConvertToBool(element.p_GetAttribute("tooltip", ""), false);
				if (raster != 0) {
					buttonRect.p_SetRaster(raster, rasterX, rasterY);
				}
				manager.p_SetGuiObject(buttonRect);
			} else if (type.compareTo("table") == 0) {
				c_myGuiTable table = new c_myGuiTable().m_myGuiTable_new(id, layer, x, y, group);
				// Only option children whose id is "image" are acted on; each one sets the table
				// image and its event name, so a later option can replace an earlier one.
				c_XMLNode option = element.p_GetChild2("option");
				while (option.m_valid) {
					if (option.p_GetAttribute2("id").compareTo("image") == 0) {
						table.p_SetTableImage(g_fnGetImage(resourceList, option.p_GetAttribute("src", "")), option.p_GetAttribute("event", ""));
					}
					option = option.p_GetNextSibling("");
				}
				manager.p_SetGuiObject(table);
			} else if (type.compareTo("gamebutton") == 0) {
				// The scale and alpha attributes are read again here with the same defaults as the
				// shared values above.
				float buttonScale = element.p_GetAttribute5("scale", 1.0f);
				float buttonAlpha = element.p_GetAttribute5("alpha", 1.0f);
				String imageOff = element.p_GetAttribute("img_off", "");
				String imageOn = element.p_GetAttribute("img_on", "");
				boolean imageOverlay = element.p_GetAttribute3("img_overlay", false);
				int collisionX = element.p_GetAttribute4("cx", 0);
				int collisionY = element.p_GetAttribute4("cy", 0);
				int collisionWidth = element.p_GetAttribute4("cw", 0);
				c_myGuiGameButton gameButton = new c_myGuiGameButton().m_myGuiGameButton_new(id, layer, g_fnGetImage(resourceList, imageOff), g_fnGetImage(resourceList, imageOn), imageOverlay, x, y, collisionX, collisionY, collisionWidth, element.p_GetAttribute4("ch", 0), buttonAlpha, buttonScale, rotation, group);
				// Game buttons and plain buttons apply the raster only when it is positive, while
				// the other widget types apply any non-zero raster.
				if (raster > 0) {
					gameButton.p_SetRaster(raster, rasterX, rasterY);
				}
				manager.p_SetGuiObject(gameButton);
			} else if (type.compareTo("button") == 0) {
				float buttonScale = element.p_GetAttribute5("scale", 1.0f);
				float buttonAlpha = element.p_GetAttribute5("alpha", 1.0f);
				String imageName = element.p_GetAttribute("image", "");
				// sound defaults to -1 when the attribute is absent.
				c_myGuiButton button = new c_myGuiButton().m_myGuiButton_new(id, layer, g_fnGetImage(resourceList, imageName), x, y, buttonAlpha, buttonScale, element.p_GetAttribute4("sound", -1), group);
				if (raster > 0) {
					button.p_SetRaster(raster, rasterX, rasterY);
				}
				button.m_isTooltip = bb_myengine.g_ConvertToBool(element.p_GetAttribute("tooltip", ""), false);
				button.m_currentRotation = rotation;
				// Settings are applied in document order after construction, so a later lock or
				// collision setting replaces an earlier one of the same kind.
				c_XMLNode setting = element.p_GetChild2("setting");
				while (setting.m_valid) {
					String settingId = setting.p_GetAttribute2("id");
					if (settingId.compareTo("lock") == 0) {
						button.p_SetLockInfo(g_fnGetImage(resourceList, setting.p_GetAttribute("lockedimage", "")), setting.p_GetAttribute4("lockedframe", 0), setting.p_GetAttribute5("lockedalpha", 1.0f));
					} else if (settingId.compareTo("animation") == 0) {
						String animationType = setting.p_GetAttribute("type", "");
						if (animationType.compareTo("flash") == 0) {
							button.p_SetFlashAnimation(g_fnGetImage(resourceList, setting.p_GetAttribute("image", "")), setting.p_GetAttribute4("time", 0), setting.p_GetAttribute3("delay", false));
						} else if (animationType.compareTo("scale") == 0) {
							// The final argument selects the scale animation variant: 1 for
							// "scale" and 2 for "scale2"; any other animation type is ignored.
							button.p_SetScaleAnimation(setting.p_GetAttribute4("time", 0), setting.p_GetAttribute5("strength_x", 0.0f), setting.p_GetAttribute5("strength_y", 0.0f), 1);
						} else if (animationType.compareTo("scale2") == 0) {
							button.p_SetScaleAnimation(setting.p_GetAttribute4("time", 0), setting.p_GetAttribute5("strength_x", 0.0f), setting.p_GetAttribute5("strength_y", 0.0f), 2);
						}
					} else if (settingId.compareTo("collision") == 0) {
						// Collision values default to 0 when absent.
						button.p_SetCollision(setting.p_GetAttribute4("cx", 0), setting.p_GetAttribute4("cy", 0), setting.p_GetAttribute4("cw", 0), setting.p_GetAttribute4("ch", 0));
					}
					setting = setting.p_GetNextSibling("");
				}
				manager.p_SetGuiObject(button);
			} else if (type.compareTo("progress") == 0) {
				c_Image imageA = g_fnGetImage(resourceList, element.p_GetAttribute("image_bg", ""));
				String imageName = element.p_GetAttribute("image", "");
				// range and border default to 0, and draw_vertical defaults to false.
				c_myGuiProgressImage guiProgressImage = new c_myGuiProgressImage().m_myGuiProgressImage_new(id, layer, g_fnGetImage(resourceList, imageName), imageA, x, y, element.p_GetAttribute4("range", 0), element.p_GetAttribute3("draw_vertical", false), element.p_GetAttribute4("border", 0), group);
				if (raster != 0) {
					guiProgressImage.p_SetRaster(raster, rasterX, rasterY);
				}
				manager.p_SetGuiObject(guiProgressImage);
			} else if (type.compareTo("checkbox") == 0) {
				String imageOn = element.p_GetAttribute("image_on", "");
				String imageOff = element.p_GetAttribute("image_off", "");
				// Alpha is passed as a fixed 1.0, so the element's alpha attribute has no effect
				// on check boxes.
				c_myGuiCheckBox checkBox = new c_myGuiCheckBox().m_myGuiCheckBox_new(id, layer, g_fnGetImage(resourceList, imageOn), g_fnGetImage(resourceList, imageOff), x, y, 1.0f, scale, group);
				checkBox.p_SetLockInfo(g_fnGetImage(resourceList, element.p_GetAttribute("lockedimage", "")), element.p_GetAttribute4("lockedframe", 0), element.p_GetAttribute5("lockedalpha", 1.0f));
				checkBox.m_isTooltip = bb_myengine.g_ConvertToBool(element.p_GetAttribute("tooltip", ""), false);
				if (raster != 0) {
					checkBox.p_SetRaster(raster, rasterX, rasterY);
				}
				manager.p_SetGuiObject(checkBox);
			} else if (type.compareTo("radiobutton") == 0) {
				int sound = element.p_GetAttribute4("sound", -1);
				String imageOn = element.p_GetAttribute("image_on", "");
				String imageOff = element.p_GetAttribute("image_off", "");
				String imageNotice = element.p_GetAttribute("image_notice", "");
				String imageBlink = element.p_GetAttribute("image_blink", "");
				int value = element.p_GetAttribute4("value", 0);
				int radioGroup = element.p_GetAttribute4("radio_group", 0);
				boolean eventChecked = element.p_GetAttribute3("event_checked", false);
				c_Image imageA2 = g_fnGetImage(resourceList, imageOn);
				c_Image imageB = g_fnGetImage(resourceList, imageOff);
				c_Image imageC = g_fnGetImage(resourceList, imageNotice);
				c_Image imageD = g_fnGetImage(resourceList, imageBlink);
				// The radio button gets four images (on, off, notice and blink), together with its
				// value, its radio_group and the event_checked flag.
				c_myGuiRadioButton radioButton = new c_myGuiRadioButton().m_myGuiRadioButton_new(id, layer, imageA2, imageB, imageC, imageD, x, y, value, 1.0f, scale, group, radioGroup, eventChecked, sound);
				radioButton.p_SetLockInfo(g_fnGetImage(resourceList, element.p_GetAttribute("lockedimage", "")), element.p_GetAttribute4("lockedframe", 0), element.p_GetAttribute5("lockedalpha", 1.0f));
				radioButton.m_isTooltip = bb_myengine.g_ConvertToBool(element.p_GetAttribute("tooltip", ""), false);
				// The delay attribute is stored as the show-animation duration, and the animation
				// is switched on only when that duration is non-zero.
				radioButton.m_ShowRadioAnimationDuration = element.p_GetAttribute4("delay", 0);
				if (radioButton.m_ShowRadioAnimationDuration != 0) {
					radioButton.m_ShowRadioAnimationEnabled = true;
				}
				if (raster != 0) {
					radioButton.p_SetRaster(raster, rasterX, rasterY);
				}
				manager.p_SetGuiObject(radioButton);
			} else if (type.compareTo("label") == 0) {
				// A label uses the single scale value and a max_width that defaults to -1, and its
				// align and valign pass 2 as the second argument of the lookup.
				c_myGuiLabel label = new c_myGuiLabel().m_myGuiLabel_new(element.p_GetAttribute("font", ""), x, y, id, layer, group, element.p_GetAttribute4("grab", -1), element.p_GetAttribute4("space", -1), element.p_GetAttribute4("max_width", -1), bb_config.g_fnGetAlign(element.p_GetAttribute("align", ""), 2), bb_config.g_fnGetVAlign(element.p_GetAttribute("valign", ""), 2), scale);
				if (raster != 0) {
					label.p_SetRaster(raster, rasterX, rasterY);
				}
				manager.p_SetGuiObject(label);
			} else if (type.compareTo("textbox") == 0) {
				// A text box has two horizontal alignments, textalign and align, each looked up
				// separately, and it reads its own scale attribute with a default of 1.0.
				c_myGuiTextBox textBox = new c_myGuiTextBox().m_myGuiTextBox_new(element.p_GetAttribute("font", ""), x, y, id, layer, group, element.p_GetAttribute4("grab", -1), element.p_GetAttribute4("space", -1), element.p_GetAttribute4("lineheight", -1), element.p_GetAttribute4("tab", -1), element.p_GetAttribute4("width", 0), element.p_GetAttribute4("height", 0), bb_config.g_fnGetAlign(element.p_GetAttribute("textalign", ""), 2), bb_config.g_fnGetAlign(element.p_GetAttribute("align", ""), 2), bb_config.g_fnGetVAlign(element.p_GetAttribute("valign", ""), 2), element.p_GetAttribute5("scale", 1.0f));
				if (raster != 0) {
					textBox.p_SetRaster(raster, rasterX, rasterY);
				}
				manager.p_SetGuiObject(textBox);
			}
			element = element.p_GetNextSibling("");
		}
		// Scenes are read only after every element has been processed.
		c_XMLNode scene = xmlDocument.p_GetChild2("animation").p_GetChild2("scene");
		while (scene.m_valid) {
			String sceneId = scene.p_GetAttribute("id", "");
			String destination = scene.p_GetAttribute("destination", "");
			// A scene without an id is skipped entirely, including its ani children and its
			// destination.
			if (sceneId.compareTo("") != 0) {
				// The animation and destination calls that follow pass no scene id and are made
				// only after this call for their scene.
				manager.p_AddGuiScene(sceneId, scene.p_GetAttribute3("skip", false));
				c_XMLNode ani = scene.p_GetChild2("ani");
				while (ani.m_valid) {
					String elementName = ani.p_GetAttribute("element", "");
					int duration = ani.p_GetAttribute4("duration", 0);
					int start = ani.p_GetAttribute4("start", 0);
					int aniGroup = ani.p_GetAttribute4("group", 0);
					// Start and end coordinates are read for every ani node, but only movement
					// types use them, and yoffset is not applied to them.
					int startX = ani.p_GetAttribute4("start_x", 0);
					int startY = ani.p_GetAttribute4("start_y", 0);
					int endX = ani.p_GetAttribute4("end_x", 0);
					int endY = ani.p_GetAttribute4("end_y", 0);
					String aniType = ani.p_GetAttribute("id", "");
					if (aniType.compareTo("blendin") == 0) {
						// Blend-in and blend-out steps share the same parameters and differ only
						// in the manager method that is called.
						manager.p_AddSceneBlendIn(elementName, start, duration, ani.p_GetAttribute3("overwrite", false), ani.p_GetAttribute3("clear", false), aniGroup);
					} else if (aniType.compareTo("blendout") == 0) {
						manager.p_AddSceneBlendOut(elementName, start, duration, ani.p_GetAttribute3("overwrite", false), ani.p_GetAttribute3("clear", false), aniGroup);
					} else {
						// -1 marks an unknown animation type, which is skipped
						int movementType = -1;
						boolean overwrite = false;
						boolean clear = false;
						// sinus stays 0 unless the type is inrewind or outrewind, the only types
						// that read it.
						float sinus = 0.0f;
						if (aniType.compareTo("move") == 0) {
							overwrite = ani.p_GetAttribute3("overwrite", false);
							clear = ani.p_GetAttribute3("clear", false);
							// Movement codes are move 0, breakend 1, rush 2, inrewind 3 and
							// outrewind 4. For example, id="rush" passes 2.
							movementType = 0;
						} else if (aniType.compareTo("rush") == 0) {
							overwrite = ani.p_GetAttribute3("overwrite", false);
							clear = ani.p_GetAttribute3("clear", false);
							movementType = 2;
						} else if (aniType.compareTo("breakend") == 0) {
							overwrite = ani.p_GetAttribute3("overwrite", false);
							clear = ani.p_GetAttribute3("clear", false);
							movementType = 1;
						} else if (aniType.compareTo("inrewind") == 0) {
							overwrite = ani.p_GetAttribute3("overwrite", false);
							sinus = ani.p_GetAttribute5("sinus", 0.0f);
							clear = ani.p_GetAttribute3("clear", false);
							movementType = 3;
						} else if (aniType.compareTo("outrewind") == 0) {
							overwrite = ani.p_GetAttribute3("overwrite", false);
							sinus = ani.p_GetAttribute5("sinus", 0.0f);
							clear = ani.p_GetAttribute3("clear", false);
							movementType = 4;
						}
						if (movementType != -1) {
							manager.p_AddSceneMovement(elementName, start, duration, startX, startY, endX, endY, movementType, overwrite, sinus, clear, aniGroup);
						}
					}
					ani = ani.p_GetNextSibling("");
				}
				// The follow-up scene is set only after all of this scene's steps have been added,
				// and only when a destination is given.
				if (destination.compareTo("") != 0) {
					manager.p_SetSceneNextAnimation(destination);
				}
			}
			scene = scene.p_GetNextSibling("");
		}
		return true;
	}

	/**
	 * Looks the name up in the passed resource list first. When the list is null or lacks the
	 * name, it falls back to the engine-wide GFX store, and returns null if neither holds it. For
	 * example, a name found only in GFX resolves even when resourceList is null.
	 */
	public static c_Image g_fnGetImage(c_myResourceList resourceList, String imageName) {
		if (resourceList == null || !resourceList.m_ImageList.p_Contains2(imageName)) {
			return c_myEngine.m_GFX.p_Contains2(imageName) ? c_myEngine.m_GFX.p_Get(imageName) : null;
		}
		return resourceList.p_GetGraphic(imageName);
	}
}
