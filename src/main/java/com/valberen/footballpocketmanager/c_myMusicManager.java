/*
 * Keeps an ordered playlist of song paths and plays it through bb_audio, starting the next song in
 * order whenever the music state reads 0 and wrapping at the end. p_Loop enables the manager and
 * starts playback at minimum volume. p_FadeVolumeToMax and p_FadeVolumeToMin only record a fade;
 * p_OnUpdate then steps it each frame against c_myEngine.m_AppTime over m_VolumeFadeTime.
 * m_Enabled gates start, update, pause and resume, so nothing plays until p_Loop has run.
 */
package com.valberen.footballpocketmanager;

class c_myMusicManager{
	int m_SongSum=0;
	String[] m_SongArchive=bb_std_lang.emptyStringArray;
	int[] m_SongGroup=bb_std_lang.emptyIntArray;
	String m_PrePath="";
	boolean m_Enabled=false;
	int m_CurrentSong=0;
	/**
	 * Volume every song starts at, and the target of p_FadeVolumeToMin.
	 */
	float m_VolumeMin=.2f;
	float m_CurrentVolume=0.0f;
	boolean m_FadeEnabled=false;
	/**
	 * App time at which the current fade began; fade progress is measured from it.
	 */
	int m_FadeTimer=0;
	float m_FadeStart=.0f;
	float m_VolumeMax=1.0f;
	float m_FadeTarget=.0f;
	int m_VolumeFadeTime=0;
	/**
	 * Holds the fade fraction first and then the interpolated volume, within one p_OnUpdate.
	 */
	float m_CurrentProgress=.0f;
	public final c_myMusicManager m_myMusicManager_new(String t_PrePath,float t_VolumeMin,float t_VolumeMax,int t_VolumeFadeTime){
		this.m_PrePath=t_PrePath;
		this.m_VolumeMin=t_VolumeMin;
		this.m_VolumeMax=t_VolumeMax;
		this.m_VolumeFadeTime=t_VolumeFadeTime;
		return this;
	}
	public final c_myMusicManager m_myMusicManager_new2(){
		return this;
	}
	/**
	 * Grows both parallel arrays by one on each call and prefixes the stored path, so prefix
	 * "music" with "a.ogg" is stored as "music/a.ogg".
	 */
	public final void p_AddSong(String t_Path,int t_Group){
		this.m_SongSum+=1;
		this.m_SongArchive=(String[])bb_std_lang.resize(this.m_SongArchive,this.m_SongSum);
		this.m_SongGroup=(int[])bb_std_lang.resize(this.m_SongGroup,this.m_SongSum,int.class);
		this.m_SongArchive[this.m_SongSum-1]=this.m_PrePath+"/"+t_Path;
		this.m_SongGroup[this.m_SongSum-1]=t_Group;
	}
	/**
	 * Stops whatever is playing even when it then declines to start, so a call with no songs or
	 * while disabled leaves the music silent.
	 */
	public final int p_Start(int t_FadeIn){
		if(bb_audio.g_MusicState()==1){
			bb_audio.g_StopMusic();
		}
		if(this.m_SongSum<=0){
			return 0;
		}
		if(!this.m_Enabled){
			return 0;
		}
		bb_audio.g_PlayMusic(this.m_SongArchive[this.m_CurrentSong],t_FadeIn);
		// Playback always begins at the minimum volume, and a later fade raises it.
		bb_audio.g_SetMusicVolume(this.m_VolumeMin);
		this.m_CurrentVolume=this.m_VolumeMin;
		return 0;
	}
	public final boolean p_IsMusic(){
		return this.m_Enabled;
	}
	/**
	 * m_Enabled must be set before p_Start, which returns early when disabled. A first song of -1
	 * picks a random index when there are several songs and 0 when there is one; any other value
	 * is used as the index as given.
	 */
	public final void p_Loop(int t_FirstSong){
		this.m_Enabled=true;
		this.m_CurrentSong=t_FirstSong;
		if(t_FirstSong==-1){
			this.m_CurrentSong=0;
		}
		if(this.m_SongSum>1 && t_FirstSong==-1){
			this.m_CurrentSong=c_myRandom.m_RandInteger(1,this.m_SongSum)-1;
		}
		this.p_Start(1);
	}
	/**
	 * Does nothing unless the music state is 1. The fade starts from the current volume, so it
	 * carries on smoothly from a fade that is still running.
	 */
	public final void p_FadeVolumeToMax(){
		if(bb_audio.g_MusicState()==1){
			this.m_FadeEnabled=true;
			this.m_FadeTimer=c_myEngine.m_AppTime;
			this.m_FadeStart=this.m_CurrentVolume;
			this.m_FadeTarget=this.m_VolumeMax;
		}
	}
	public final void p_FadeVolumeToMin(){
		if(bb_audio.g_MusicState()==1){
			this.m_FadeEnabled=true;
			this.m_FadeTimer=c_myEngine.m_AppTime;
			this.m_FadeStart=this.m_CurrentVolume;
			this.m_FadeTarget=this.m_VolumeMin;
		}
	}
	public final void p_Disable2(boolean t_StopMusic){
		this.m_Enabled=false;
		if(bb_audio.g_MusicState()==1){
			bb_audio.g_StopMusic();
		}
	}
	public final int p_OnUpdate(){
		if(!this.m_Enabled){
			return 0;
		}
		if(this.m_FadeEnabled){
			// Example: start 0.2, target 1.0, fade time 1000 and 500 elapsed give fraction 0.5 and
			// volume 0.6. Past the fade time the fraction clamps to 1 and the fade ends.
			this.m_CurrentProgress=(float)(c_myEngine.m_AppTime-this.m_FadeTimer)/(float)this.m_VolumeFadeTime;
			if(this.m_CurrentProgress>1.0f){
				this.m_CurrentProgress=1.0f;
				this.m_FadeEnabled=false;
			}
			this.m_CurrentProgress=this.m_FadeStart+(this.m_FadeTarget-this.m_FadeStart)*this.m_CurrentProgress;
			// The volume is clamped to 0..1 and sent only when it changed.
			if(this.m_CurrentProgress!=this.m_CurrentVolume){
				if(this.m_CurrentProgress<0.0f){
					this.m_CurrentProgress=0.0f;
				}
				if(this.m_CurrentProgress>1.0f){
					this.m_CurrentProgress=1.0f;
				}
				bb_audio.g_SetMusicVolume(this.m_CurrentProgress);
				this.m_CurrentVolume=this.m_CurrentProgress;
			}
		}
		if(this.m_SongSum<=0){
			return 0;
		}
		// Runs on every update independent of any fade, starting the following song once the music
		// state reads 0.
		if(bb_audio.g_MusicState()==0){
			if(this.m_SongSum<=0){
				return 0;
			}
			this.m_CurrentSong+=1;
			if(this.m_CurrentSong>=this.m_SongSum){
				// After the last song the playlist wraps back to the first song.
				this.m_CurrentSong=0;
			}
			bb_audio.g_PlayMusic(this.m_SongArchive[this.m_CurrentSong],1);
		}
		return 0;
	}
	public final void p_OnPause(){
		if(this.m_Enabled){
			bb_audio.g_PauseMusic();
		}
	}
	public final void p_OnResume(){
		if(this.m_Enabled){
			bb_audio.g_ResumeMusic();
		}
	}
}
