/*
 * Loads game assets described by text config files in two phases: p_LoadAsset parses a named asset
 * file into resource entries grouped under that name, and p_StartLoadProcess queues every entry of
 * assets not yet loaded and releases already loaded assets flagged for clearing. p_UpdateLoading
 * is then called repeatedly and turns queued entries one by one into images and fonts in the
 * engine's shared GFX, ATLAS and FONTS maps until it returns true. Precached images are also
 * recorded in the static m_ResourcePrecache list. Entries are handled in queue order, which
 * matters because atlas sub-images read images already stored in ATLAS.
 */
package com.valberen.footballpocketmanager;

import com.cerberus.LangUtil;

class c_myResource
{
	/**
	 * Shared across instances; each precached image adds an entry with a kind code (1 for atlas, 2
	 * for img, 3 for imagestrip, as used below) and the resource name.
	 */
	static c_List13 m_ResourcePrecache;
	/**
	 * File extension appended to sound paths; it is static, so each new instance resets it to
	 * "ogg".
	 */
	static String m_SoundFormat;
	/**
	 * Number of entries queued by the last p_StartLoadProcess; p_UpdateLoading compares m_Loaded
	 * against it.
	 */
	int m_LoadCount=0;
	/**
	 * Entries processed so far, whether they loaded or not; a failed image load still counts.
	 */
	int m_Loaded=0;
	/**
	 * App time at the start of the current p_UpdateLoading call, used for its per-call time
	 * budget.
	 */
	int m_LoadingTimer=0;
	/**
	 * Queue of entries waiting to be processed, filled by p_StartLoadProcess and drained by
	 * p_UpdateLoading; it stays null until m_myResource_new runs.
	 */
	c_List3 m_loadingAssets=null;
	/**
	 * Asset name to parsed asset; entries stay after loading so the loaded flag and clearing flag
	 * persist between load passes.
	 */
	c_StringMap3 m_assets=(new c_StringMap3()).m_StringMap_new();
	public c_myResource() {
	}
	public final c_myResource m_myResource_new(){
		m_LoadCount=0;
		m_Loaded=0;
		m_LoadingTimer=0;
		m_loadingAssets=(new c_List3()).m_List_new();
		m_SoundFormat="ogg";
		return this;
	}
	/**
	 * Reads main/asset/<name>.txt and turns each node kind into entries with a type code: img 1,
	 * imagestrip 2, sound 4, atlas 5, imgatlas 6, font 7. A missing or unparsable file returns
	 * without registering anything, and nodes lacking required attributes are skipped without
	 * notice. Node kinds are added in this order, so an asset's atlas entries come before its
	 * imgatlas entries in the queue.
	 */
	public final void p_LoadAsset(String t_assetname,float t_scaling,boolean t_clearAfterUse){
		c_ConfigNode t_ConfigFile=bb_engine_configreader.g_LoadConfig(bb_app.g_LoadString("main/asset/"+t_assetname+".txt"));
		if(t_ConfigFile==null){
			return;
		}
		c_myResourceAsset t_AssetObject=(new c_myResourceAsset()).m_myResourceAsset_new();
		c_List t_filelist=t_ConfigFile.p_FindNodesByName("img");
		if(t_filelist!=null){
			c_Enumerator2 t_nodeEnum=t_filelist.p_ObjectEnumerator();
			while(t_nodeEnum.p_HasNext()){
				c_ConfigNode t_ConfigNode=t_nodeEnum.p_NextObject();
				String t_id=t_ConfigNode.p_GetAttribute("id","");
				String t_path=t_ConfigNode.p_GetAttribute("path","");
				String t_datasubfolder=t_ConfigNode.p_GetAttribute("dir","");
				boolean t_MidHandle=bb_myengine.g_ConvertToBool(t_ConfigNode.p_GetAttribute("midhandle",""),false);
				String t_LanguageFile=t_ConfigNode.p_GetAttribute("language","");
				// A useres of 0 means no override; a nonzero value fixes the resN folder instead
				// of the current screen selector.
				int t_resHandler=LangUtil.parseInt(t_ConfigNode.p_GetAttribute("useres","0").trim());
				// jpg switches the file extension from .png to .jpg at load time; only img nodes
				// read it.
				boolean t_useJPGResolution=bb_myengine.g_ConvertToBool(t_ConfigNode.p_GetAttribute("jpg","false"),false);
				boolean t_makePrecache=bb_myengine.g_ConvertToBool(t_ConfigNode.p_GetAttribute("precache","false"),false);
				// Both id and path are required; every other attribute is optional.
				if(t_id.compareTo("")!=0 && t_path.compareTo("")!=0){
					c_myResourceObject t_ResourceObject=(new c_myResourceObject()).m_myResourceObject_new(t_id,t_path,1,0,0,0,0,0);
					if(t_datasubfolder.length()!=0){
						t_ResourceObject.p_SetDir(t_datasubfolder);
					}
					if(t_MidHandle){
						t_ResourceObject.p_SetMiddle();
					}
					if(t_LanguageFile.compareTo("")!=0){
						t_ResourceObject.p_SetLanguage(t_LanguageFile);
					}
					if(t_resHandler!=0){
						t_ResourceObject.m_resHandler=t_resHandler;
					}
					if(t_useJPGResolution){
						t_ResourceObject.m_useJPG=true;
					}
					if(t_makePrecache){
						t_ResourceObject.p_SetPrecache();
					}
					t_AssetObject.p_AddRessource(t_ResourceObject);
				}
			}
		}
		t_filelist=t_ConfigFile.p_FindNodesByName("imagestrip");
		if(t_filelist!=null){
			c_Enumerator2 t_nodeEnum2=t_filelist.p_ObjectEnumerator();
			while(t_nodeEnum2.p_HasNext()){
				c_ConfigNode t_ConfigNode2=t_nodeEnum2.p_NextObject();
				String t_id2=t_ConfigNode2.p_GetAttribute("id","");
				String t_path2=t_ConfigNode2.p_GetAttribute("path","");
				String t_datasubfolder2=t_ConfigNode2.p_GetAttribute("dir","");
				int t_framesx=LangUtil.parseInt(t_ConfigNode2.p_GetAttribute("framesx","").trim());
				int t_framesy=LangUtil.parseInt(t_ConfigNode2.p_GetAttribute("framesy","").trim());
				boolean t_MidHandle2=bb_myengine.g_ConvertToBool(t_ConfigNode2.p_GetAttribute("midhandle","false"),false);
				String t_LanguageFile2=t_ConfigNode2.p_GetAttribute("language","");
				int t_resHandler2=LangUtil.parseInt(t_ConfigNode2.p_GetAttribute("useres","0").trim());
				boolean t_makePrecache2=bb_myengine.g_ConvertToBool(t_ConfigNode2.p_GetAttribute("precache","false"),false);
				// A strip needs a positive grid in both directions; e.g. framesx 4 and framesy 2
				// give 8 frames.
				if(t_id2.compareTo("")!=0 && t_path2.compareTo("")!=0 && t_framesx>0 && t_framesy>0){
					// Unlike imgatlas, the width and height slots get the grid counts rather than
					// pixel sizes; the loader later divides the image size by them.
					c_myResourceObject t_ResourceObject2=(new c_myResourceObject()).m_myResourceObject_new(t_id2,t_path2,2,t_framesx*t_framesy,t_framesx,t_framesy,0,0);
					if(t_datasubfolder2.length()!=0){
						t_ResourceObject2.p_SetDir(t_datasubfolder2);
					}
					if(t_MidHandle2){
						t_ResourceObject2.p_SetMiddle();
					}
					if(t_LanguageFile2.compareTo("")!=0){
						t_ResourceObject2.p_SetLanguage(t_LanguageFile2);
					}
					if(t_resHandler2!=0){
						t_ResourceObject2.m_resHandler=t_resHandler2;
					}
					if(t_makePrecache2){
						t_ResourceObject2.p_SetPrecache();
					}
					t_AssetObject.p_AddRessource(t_ResourceObject2);
				}
			}
		}
		t_filelist=t_ConfigFile.p_FindNodesByName("sound");
		if(t_filelist!=null){
			c_Enumerator2 t_nodeEnum3=t_filelist.p_ObjectEnumerator();
			while(t_nodeEnum3.p_HasNext()){
				c_ConfigNode t_ConfigNode3=t_nodeEnum3.p_NextObject();
				String t_id3=t_ConfigNode3.p_GetAttribute("id","");
				String t_path3=t_ConfigNode3.p_GetAttribute("path","");
				// Channel and volume default to 0 and 1.0 and are stored on the entry unchanged.
				int t_channel=LangUtil.parseInt(t_ConfigNode3.p_GetAttribute("channel","0").trim());
				float t_volume=LangUtil.parseFloat(t_ConfigNode3.p_GetAttribute("volume","1.0").trim());
				if(t_id3.compareTo("")!=0 && t_path3.compareTo("")!=0){
					c_myResourceObject t_ResourceObject3=(new c_myResourceObject()).m_myResourceObject_new(t_id3,t_path3,4,0,0,0,0,0);
					t_ResourceObject3.m_channel=t_channel;
					t_ResourceObject3.m_volume=t_volume;
					t_AssetObject.p_AddRessource(t_ResourceObject3);
				}
			}
		}
		t_filelist=t_ConfigFile.p_FindNodesByName("atlas");
		if(t_filelist!=null){
			c_Enumerator2 t_nodeEnum4=t_filelist.p_ObjectEnumerator();
			while(t_nodeEnum4.p_HasNext()){
				c_ConfigNode t_ConfigNode4=t_nodeEnum4.p_NextObject();
				String t_id4=t_ConfigNode4.p_GetAttribute("id","");
				String t_path4=t_ConfigNode4.p_GetAttribute("path","");
				String t_LanguageFile3=t_ConfigNode4.p_GetAttribute("language","");
				int t_resHandler3=LangUtil.parseInt(t_ConfigNode4.p_GetAttribute("useres","0").trim());
				String t_datasubfolder3=t_ConfigNode4.p_GetAttribute("dir","");
				boolean t_makePrecache3=bb_myengine.g_ConvertToBool(t_ConfigNode4.p_GetAttribute("precache","false"),false);
				if(t_id4.compareTo("")!=0 && t_path4.compareTo("")!=0){
					c_myResourceObject t_ResourceObject4=(new c_myResourceObject()).m_myResourceObject_new(t_id4,t_path4,5,0,0,0,0,0);
					if(t_datasubfolder3.length()!=0){
						t_ResourceObject4.p_SetDir(t_datasubfolder3);
					}
					if(t_LanguageFile3.compareTo("")!=0){
						t_ResourceObject4.p_SetLanguage(t_LanguageFile3);
					}
					if(t_resHandler3!=0){
						t_ResourceObject4.m_resHandler=t_resHandler3;
					}
					if(t_makePrecache3){
						t_ResourceObject4.p_SetPrecache();
					}
					t_AssetObject.p_AddRessource(t_ResourceObject4);
				}
			}
		}
		t_filelist=t_ConfigFile.p_FindNodesByName("imgatlas");
		if(t_filelist!=null){
			c_Enumerator2 t_nodeEnum5=t_filelist.p_ObjectEnumerator();
			while(t_nodeEnum5.p_HasNext()){
				c_ConfigNode t_ConfigNode5=t_nodeEnum5.p_NextObject();
				String t_id5=t_ConfigNode5.p_GetAttribute("id","");
				// The path slot holds the id of an atlas entry; loading looks it up in ATLAS by
				// that id.
				String t_atlasref=t_ConfigNode5.p_GetAttribute("atlas","");
				if(t_id5.compareTo("")!=0 && t_atlasref.compareTo("")!=0){
					// Rectangle values are multiplied by t_scaling and truncated: x 100 at scaling
					// 0.5 becomes 50, width 33 becomes 16. The frame count is not scaled.
					int t_x=(int)(LangUtil.parseInt(t_ConfigNode5.p_GetAttribute("x","0").trim())*t_scaling);
					int t_y=(int)(LangUtil.parseInt(t_ConfigNode5.p_GetAttribute("y","0").trim())*t_scaling);
					int t_width=(int)(LangUtil.parseInt(t_ConfigNode5.p_GetAttribute("width","0").trim())*t_scaling);
					int t_height=(int)(LangUtil.parseInt(t_ConfigNode5.p_GetAttribute("height","0").trim())*t_scaling);
					int t_frames=LangUtil.parseInt(t_ConfigNode5.p_GetAttribute("frames","0").trim());
					boolean t_MidHandle3=bb_myengine.g_ConvertToBool(t_ConfigNode5.p_GetAttribute("midhandle","false"),false);
					String t_LanguageFile4=t_ConfigNode5.p_GetAttribute("language","");
					c_myResourceObject t_ResourceObject5=(new c_myResourceObject()).m_myResourceObject_new(t_id5,t_atlasref,6,t_frames,t_width,t_height,t_x,t_y);
					if(t_LanguageFile4.compareTo("")!=0){
						t_ResourceObject5.p_SetLanguage(t_LanguageFile4);
					}
					if(t_MidHandle3){
						t_ResourceObject5.p_SetMiddle();
					}
					t_AssetObject.p_AddRessource(t_ResourceObject5);
				}
			}
		}
		t_filelist=t_ConfigFile.p_FindNodesByName("font");
		if(t_filelist!=null){
			c_Enumerator2 t_nodeEnum6=t_filelist.p_ObjectEnumerator();
			while(t_nodeEnum6.p_HasNext()){
				c_ConfigNode t_ConfigNode6=t_nodeEnum6.p_NextObject();
				String t_id6=t_ConfigNode6.p_GetAttribute("id","");
				String t_path5=t_ConfigNode6.p_GetAttribute("path","");
				String t_layoutID=t_ConfigNode6.p_GetAttribute("layout","");
				// Fonts also need a layout id; it names the glyph table file read at load time and
				// is kept in m_cValue.
				if(t_id6.compareTo("")!=0 && t_path5.compareTo("")!=0 && t_layoutID.compareTo("")!=0){
					c_myResourceObject t_ResourceObject6=(new c_myResourceObject()).m_myResourceObject_new(t_id6,t_path5,7,0,0,0,0,0);
					t_ResourceObject6.m_cValue=t_layoutID;
					t_AssetObject.p_AddRessource(t_ResourceObject6);
				}
			}
		}
		// A later p_StartLoadProcess reads this flag once the asset has been loaded.
		t_AssetObject.m_shouldBeCleared=t_clearAfterUse;
		m_assets.p_Set3(t_assetname,t_AssetObject);
	}
	/**
	 * Rebuilds the counters from assets not yet loaded. Such assets are marked loaded here, at
	 * queue time, so a second call does not queue them again even if p_UpdateLoading has not
	 * finished. The queue is appended to, not emptied.
	 */
	public final void p_StartLoadProcess(){
		m_LoadCount=0;
		m_Loaded=0;
		c_ValueEnumerator7 t_assetEnum=m_assets.p_Values().p_ObjectEnumerator();
		while(t_assetEnum.p_HasNext()){
			c_myResourceAsset t_nextAsset=t_assetEnum.p_NextObject();
			if(!t_nextAsset.m_isLoaded){
				// The count comes from the whole list, so m_LoadCount matches the number of
				// entries appended below.
				m_LoadCount+=t_nextAsset.m_LoadingList.p_Count();
				c_Enumerator7 t_objectEnum=t_nextAsset.m_LoadingList.p_ObjectEnumerator();
				while(t_objectEnum.p_HasNext()){
					c_myResourceObject t_nextRessource=t_objectEnum.p_NextObject();
					m_loadingAssets.p_AddLast3(t_nextRessource);
				}
				t_nextAsset.m_isLoaded=true;
			}
			else if(t_nextAsset.m_shouldBeCleared){
				// Already loaded assets marked for clearing release their resources
				c_Enumerator7 t_objectEnum2=t_nextAsset.m_LoadingList.p_ObjectEnumerator();
				while(t_objectEnum2.p_HasNext()){
					c_myResourceObject t_rsrc2=t_objectEnum2.p_NextObject();
					// Release goes by entry name: types 1 to 3 from GFX, 4 from SFX, 5 from ATLAS.
					// The asset stays marked as loaded.
					int t_type=t_rsrc2.m_type;
					if(t_type==1){
						if(c_myEngine.m_GFX.p_Contains2(t_rsrc2.m_name)){
							c_myEngine.m_GFX.p_Remove3(t_rsrc2.m_name);
						}
					}
					else if(t_type==2){
						if(c_myEngine.m_GFX.p_Contains2(t_rsrc2.m_name)){
							c_myEngine.m_GFX.p_Remove3(t_rsrc2.m_name);
						}
					}
					else if(t_type==3){
						if(c_myEngine.m_GFX.p_Contains2(t_rsrc2.m_name)){
							c_myEngine.m_GFX.p_Remove3(t_rsrc2.m_name);
						}
					}
					else if(t_type==4){
						if(c_myEngine.m_SFX.p_Contains2(t_rsrc2.m_name)){
							c_myEngine.m_SFX.p_Remove3(t_rsrc2.m_name);
						}
					}
					else if(t_type==5){
						if(c_myEngine.m_ATLAS.p_Contains2(t_rsrc2.m_name)){
							c_myEngine.m_ATLAS.p_Remove3(t_rsrc2.m_name);
						}
					}
				}
			}
		}
		// Sets the time reference; p_UpdateLoading resets it again at the start of each call.
		m_LoadingTimer=c_myEngine.m_AppTime;
	}
	/**
	 * Processes queued entries in order and returns true once the processed count reaches
	 * m_LoadCount, including at once when nothing was queued. Each entry counts as processed
	 * whether or not its file loads or its language matches, so a missing file cannot stall
	 * loading. Call it once per frame until it returns true.
	 */
	public final boolean p_UpdateLoading(){
		if(m_Loaded==m_LoadCount){
			return true;
		}
		// The time budget is measured from the start of this call.
		m_LoadingTimer=c_myEngine.m_AppTime;
		c_Enumerator7 t_objectEnum=m_loadingAssets.p_ObjectEnumerator();
		while(t_objectEnum.p_HasNext()){
			c_myResourceObject t_nextLoadedAsset=t_objectEnum.p_NextObject();
			m_Loaded+=1;
			int t_type=t_nextLoadedAsset.m_type;
			String t_data="";
			String t_resConstant="";
			if(t_type==1){
				String t_imagename="";
				t_resConstant=(t_nextLoadedAsset.m_useJPG ? ".jpg" : ".png");
				// The language prefix is concatenated directly before the path; e.g. language
				// "de", path "logo", dir "menu", useres 0 and screen selector 2 give
				// res2/menu/delogo.png.
				t_imagename=t_nextLoadedAsset.m_LanguageType+t_nextLoadedAsset.m_path+t_resConstant;
				if(t_nextLoadedAsset.m_resDir.compareTo("")!=0){
					t_imagename=t_nextLoadedAsset.m_resDir+"/"+t_imagename;
				}
				if(t_nextLoadedAsset.m_resHandler==0){
					t_data="res"+String.valueOf(c_myEngine.m_ScreenSelector)+"/"+t_imagename;
				}
				else{
					t_data="res"+String.valueOf(t_nextLoadedAsset.m_resHandler)+"/"+t_imagename;
				}
				c_Image t_image=bb_graphics.g_LoadImage(t_data,1,c_Image.m_DefaultFlags);
				if(t_image!=null && t_nextLoadedAsset.m_name.compareTo("")!=0){
					// Language entries are stored only when their prefix matches the current
					// language; other variants are loaded and then dropped.
					if(t_nextLoadedAsset.m_isLanguageFile){
						if(t_nextLoadedAsset.m_LanguageType.compareTo(bb_engine_language.g_CurrentLanguage)==0){
							if(t_nextLoadedAsset.m_isMiddle){
								// Centers the handle so the image is drawn around its position.
								t_image.p_SetHandle(t_image.p_Width()/2,t_image.p_Height()/2);
							}
							c_myEngine.m_GFX.p_Set13(t_nextLoadedAsset.m_name,t_image);
							if(t_nextLoadedAsset.m_bPrecache){
								m_ResourcePrecache.p_AddLast14((new c_myResourcePrecache()).m_myResourcePrecache_new(2,t_nextLoadedAsset.m_name));
							}
						}
					}
					else{
						if(t_nextLoadedAsset.m_isMiddle){
							t_image.p_SetHandle(t_image.p_Width()/2,t_image.p_Height()/2);
						}
						c_myEngine.m_GFX.p_Set13(t_nextLoadedAsset.m_name,t_image);
						if(t_nextLoadedAsset.m_bPrecache){
							m_ResourcePrecache.p_AddLast14((new c_myResourcePrecache()).m_myResourcePrecache_new(2,t_nextLoadedAsset.m_name));
						}
					}
				}
			}
			else if(t_type==2){
				t_resConstant=".png";
				String t_imagename2=t_nextLoadedAsset.m_LanguageType+t_nextLoadedAsset.m_path+t_resConstant;
				if(t_nextLoadedAsset.m_resDir.compareTo("")!=0){
					t_imagename2=t_nextLoadedAsset.m_resDir+"/"+t_imagename2;
				}
				if(t_nextLoadedAsset.m_resHandler==0){
					t_data="res"+String.valueOf(c_myEngine.m_ScreenSelector)+"/"+t_imagename2;
				}
				else{
					t_data="res"+String.valueOf(t_nextLoadedAsset.m_resHandler)+"/"+t_imagename2;
				}
				// The first load only measures the full image; e.g. a 256x128 image with a 4x2
				// grid is reloaded below as 8 frames of 64x64.
				c_Image t_image2=bb_graphics.g_LoadImage(t_data,1,c_Image.m_DefaultFlags);
				if(t_image2!=null && t_nextLoadedAsset.m_name.compareTo("")!=0){
					// Reload as a strip: frame size follows from the full image and the frame grid
					t_image2=bb_graphics.g_LoadImage2(t_data,t_image2.p_Width()/t_nextLoadedAsset.m_framewidth,t_image2.p_Height()/t_nextLoadedAsset.m_frameheight,t_nextLoadedAsset.m_framecount,c_Image.m_DefaultFlags);
					if(t_image2!=null){
						if(t_nextLoadedAsset.m_isLanguageFile){
							if(t_nextLoadedAsset.m_LanguageType.compareTo(bb_engine_language.g_CurrentLanguage)==0){
								if(t_nextLoadedAsset.m_isMiddle){
									t_image2.p_SetHandle(t_image2.p_Width()/2,t_image2.p_Height()/2);
								}
								c_myEngine.m_GFX.p_Set13(t_nextLoadedAsset.m_name,t_image2);
								if(t_nextLoadedAsset.m_bPrecache){
									m_ResourcePrecache.p_AddLast14((new c_myResourcePrecache()).m_myResourcePrecache_new(3,t_nextLoadedAsset.m_name));
								}
							}
						}
						else{
							if(t_nextLoadedAsset.m_isMiddle){
								t_image2.p_SetHandle(t_image2.p_Width()/2,t_image2.p_Height()/2);
							}
							c_myEngine.m_GFX.p_Set13(t_nextLoadedAsset.m_name,t_image2);
							if(t_nextLoadedAsset.m_bPrecache){
								m_ResourcePrecache.p_AddLast14((new c_myResourcePrecache()).m_myResourcePrecache_new(3,t_nextLoadedAsset.m_name));
							}
						}
					}
				}
			}
			else if(t_type==4){
				// The sound file name is path plus "." plus m_SoundFormat, e.g. "kick.ogg".
				t_data=t_nextLoadedAsset.m_path+"."+m_SoundFormat;
			}
			else if(t_type==5){
				String t_imagename3="";
				t_resConstant=".png";
				t_imagename3=t_nextLoadedAsset.m_LanguageType+t_nextLoadedAsset.m_path+t_resConstant;
				if(t_nextLoadedAsset.m_resDir.compareTo("")!=0){
					t_imagename3=t_nextLoadedAsset.m_resDir+"/"+t_imagename3;
				}
				if(t_nextLoadedAsset.m_resHandler==0){
					t_data="res"+String.valueOf(c_myEngine.m_ScreenSelector)+"/"+t_imagename3;
				}
				else{
					t_data="res"+String.valueOf(t_nextLoadedAsset.m_resHandler)+"/"+t_imagename3;
				}
				c_Image t_image3=bb_graphics.g_LoadImage(t_data,1,c_Image.m_DefaultFlags);
				if(t_image3!=null && t_nextLoadedAsset.m_name.compareTo("")!=0){
					if(t_nextLoadedAsset.m_isLanguageFile){
						if(t_nextLoadedAsset.m_LanguageType.compareTo(bb_engine_language.g_CurrentLanguage)==0){
							// Atlases go into ATLAS rather than GFX so imgatlas entries can cut
							// sub-images from them by id.
							c_myEngine.m_ATLAS.p_Set13(t_nextLoadedAsset.m_name,t_image3);
							if(t_nextLoadedAsset.m_bPrecache){
								m_ResourcePrecache.p_AddLast14((new c_myResourcePrecache()).m_myResourcePrecache_new(1,t_nextLoadedAsset.m_name));
							}
						}
					}
					else{
						c_myEngine.m_ATLAS.p_Set13(t_nextLoadedAsset.m_name,t_image3);
						if(t_nextLoadedAsset.m_bPrecache){
							m_ResourcePrecache.p_AddLast14((new c_myResourcePrecache()).m_myResourcePrecache_new(1,t_nextLoadedAsset.m_name));
						}
					}
				}
			}
			else if(t_type==6){
				c_Image t_image4=null;
				// If the atlas is not in ATLAS yet, nothing is stored but the entry still counts
				// as loaded, so the atlas must come earlier in the queue.
				if(c_myEngine.m_ATLAS.p_Contains2(t_nextLoadedAsset.m_path)){
					t_image4=c_myEngine.m_ATLAS.p_Get(t_nextLoadedAsset.m_path);
					if(!t_nextLoadedAsset.m_isLanguageFile || t_nextLoadedAsset.m_LanguageType.compareTo(bb_engine_language.g_CurrentLanguage)==0){
						// Cuts m_framecount frames starting at (m_framex, m_framey) with the
						// scaled frame size from the config.
						t_image4=t_image4.p_GrabImage(t_nextLoadedAsset.m_framex,t_nextLoadedAsset.m_framey,t_nextLoadedAsset.m_framewidth,t_nextLoadedAsset.m_frameheight,t_nextLoadedAsset.m_framecount,c_Image.m_DefaultFlags);
						if(t_image4!=null){
							if(t_nextLoadedAsset.m_isMiddle){
								t_image4.p_SetHandle(t_image4.p_Width()/2,t_image4.p_Height()/2);
							}
							c_myEngine.m_GFX.p_Set13(t_nextLoadedAsset.m_name,t_image4);
						}
					}
				}
			}
			else if(t_type==7){
				String[] t_TTFCode=bb_std_lang.emptyStringArray;
				String[] t_FD=bb_std_lang.emptyStringArray;
				String t_fontchars="";
				String[] t_SD=bb_std_lang.emptyStringArray;
				// The glyph atlas is main/asset/font/<path>.1.png; if it is absent, t_notify is
				// set, which skips the rest and registers no font.
				c_Image t_fontimage=bb_graphics.g_LoadImage("main/asset/font/"+t_nextLoadedAsset.m_path+".1.png",1,c_Image.m_DefaultFlags);
				c_myFontStack t_fontstack=null;
				boolean t_notify=false;
				if(t_fontimage!=null){
					t_fontstack=(new c_myFontStack()).m_myFontStack_new();
					t_fontstack.m_FontAtlas=t_fontimage;
				}
				else{
					t_notify=true;
				}
				if(t_notify==false){
					t_fontchars=bb_app.g_LoadString("main/asset/font/"+t_nextLoadedAsset.m_cValue+".txt");
					// An empty layout file also sets t_notify.
					if(t_fontchars.length()!=0){
						// Skip the header up to the first comma; glyph entries are separated by ';'
						String t_TL=t_fontchars;
						// With no comma, indexOf gives -1 and slicing from 0 keeps the whole text.
						int t_STL=t_TL.indexOf(",",0);
						t_fontchars=bb_std_lang.slice(t_TL,t_STL+1);
						t_FD=bb_std_lang.split(t_fontchars,";");
					}
					else{
						t_notify=true;
					}
				}
				if(t_notify==false){
					String[] t_lines=t_FD;
					int t_lineIndex=0;
					while(t_lineIndex<bb_std_lang.length(t_lines)){
						String t_D=t_lines[t_lineIndex];
						t_lineIndex=t_lineIndex+1;
						t_SD=bb_std_lang.split(t_D,",");
						// An entry with fewer than two fields, such as the empty text after a
						// trailing ';', ends parsing.
						if(bb_std_lang.length(t_SD)<2){
							break;
						}
						int t_ASCIINumber=LangUtil.parseInt(t_SD[0].trim());
						// Codes up to 32 get no glyph image.
						if(t_ASCIINumber<=32){
							continue;
						}
						int t_x2=LangUtil.parseInt(t_SD[3].trim());
						int t_y2=LangUtil.parseInt(t_SD[4].trim());
						int t_oX=LangUtil.parseInt(t_SD[5].trim());
						int t_oY=LangUtil.parseInt(t_SD[6].trim());
						int t_chWidth=LangUtil.parseInt(t_SD[12].trim());
						c_Image t_charimage;
						if(t_ASCIINumber==177){
							// The grab rectangle has x = field 3 + field 5 - field 12, y = field
							// 4, width = field 12, height = field 6; e.g. fields 10, 8 and 6 give
							// x 12.
							t_charimage=t_fontstack.m_FontAtlas.p_GrabImage(t_x2+t_oX-t_chWidth,t_y2,t_chWidth,t_oY,1,2);
						}
						else{
							t_charimage=t_fontstack.m_FontAtlas.p_GrabImage(t_x2+t_oX-t_chWidth,t_y2,t_chWidth,t_oY,1,c_Image.m_DefaultFlags);
						}
						t_fontstack.p_AddChar(t_charimage,t_ASCIINumber,t_chWidth,t_oY,0,0);
					}
					// p_Check runs after all glyphs are added; then the font is registered under
					// the entry name.
					t_fontstack.p_Check();
					c_myEngine.m_FONTS.p_Add20(t_nextLoadedAsset.m_name,t_fontstack);
				}
			}
			// Removes the processed entry from the queue so a later call resumes with the next
			// one.
			m_loadingAssets.p_RemoveEach(t_nextLoadedAsset);
			// Reaching the count empties any entries still left in the queue.
			if(m_Loaded>=m_LoadCount){
				m_loadingAssets.p_Clear();
				return true;
			}
			// Limit the work done per call to keep frames responsive
			int t_passedTime=c_myEngine.m_AppTime-m_LoadingTimer;
			if(t_passedTime>=16){
				return false;
			}
		}
		// Reached when the queue runs out before m_Loaded reaches m_LoadCount.
		return false;
	}
}
